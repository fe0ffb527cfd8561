/*
 * Lists the upload categories as a fixed set of constants. Each carries no data of its own and is
 * told apart only by its name and declaration order.
 */
package app.upload

/**
 * 上传业务类型
 */
enum class UploadBizType() {
    BASE_PHOTO,
    BASE_AVATAR,
    BASE_ID_FACE,
    BASE_ID_CARD,
    BASE_CERTIFICATE,
    SOCIAL_TOPIC,
    SOCIAL_ACTIVITY,
    OPERATION_BANNER,
    OPERATION_ADVERTISING,
    SYSTEM_FEEDBACK,
    PMS_BASE,
    HOUSE_VERIFY,
    TOP_BACKGROUND,
    CONSULTATION,
    SDT_DEFAULT,
    TICKET_ORDER,
    ENGINEERING_PATROL,
    PMS_PURCHASE,
    ASSETS,
    ELEVATOR,
    PROJECT_LIFE,
    INFORMATION_BULLETIN,
    SERVICE_QUALITY,
    IDLE_PATROL,
    COLLECTION_TASK,
    STOCK_INVENTORY,
    TASK,
    ELECTRONIC_PATROL,
    BLESSING,
}
