package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.login.ForgetPasswordViewModel
import com.pelmeza.housekeeper.login.LoginByPasswordViewModel
import com.pelmeza.housekeeper.main.communication.attention.AttentionViewModel
import com.pelmeza.housekeeper.main.communication.choose.ChooseItemViewModel
import com.pelmeza.housekeeper.main.communication.contacts.house.EditOwnerInfoViewModel
import com.pelmeza.housekeeper.main.communication.contacts.house.HouseBillViewModel
import com.pelmeza.housekeeper.main.communication.contacts.house.HouseContactsViewModel
import com.pelmeza.housekeeper.main.communication.contacts.house.log.HouseInfoEditLogViewModel
import com.pelmeza.housekeeper.main.communication.contacts.internal.detail.StaffDetailViewModel
import com.pelmeza.housekeeper.main.communication.contacts.owner.dialog.AddTagViewModel
import com.pelmeza.housekeeper.main.communication.contacts.owner.history.UserInfoEditLogViewModel
import com.pelmeza.housekeeper.main.communication.contacts.owner.viewmodel.OwnerInfoDetailViewModel
import com.pelmeza.housekeeper.main.communication.contacts.owner.viewmodel.ShoppingListViewModel
import com.pelmeza.housekeeper.main.communication.contacts.owner.viewmodel.UserAccessRecordViewModel
import com.pelmeza.housekeeper.main.communication.contacts.owner.viewmodel.VehicleAccessRecordViewModel
import com.pelmeza.housekeeper.main.communication.search.SearchViewModel
import com.pelmeza.housekeeper.main.home.message.MessageListViewModel
import com.pelmeza.housekeeper.main.home.message.warning.WarningMessageViewModel
import com.pelmeza.housekeeper.main.home.notice.NoticeViewModel
import com.pelmeza.housekeeper.main.home.viewmodel.HomeViewModel
import com.pelmeza.housekeeper.main.home.viewmodel.MessageViewModel
import com.pelmeza.housekeeper.main.home.viewmodel.WeatherViewModel
import com.pelmeza.housekeeper.main.me.MineViewModel
import com.pelmeza.housekeeper.main.me.ProfileViewModel
import com.pelmeza.housekeeper.main.me.about.AboutUsViewModel
import com.pelmeza.housekeeper.main.me.card.MyCardInfoViewModel
import com.pelmeza.housekeeper.main.me.dashboard.ManagerPeopleViewModel
import com.pelmeza.housekeeper.main.me.security.del.DelAccountViewModel
import com.pelmeza.housekeeper.main.me.setting.ChooseListViewModel
import com.pelmeza.housekeeper.main.me.setting.SettingViewModel
import com.pelmeza.housekeeper.main.service.check.CheckPlanViewModel
import com.pelmeza.housekeeper.main.service.check.plan2.CheckPlanListViewModel
import com.pelmeza.housekeeper.main.service.check.rectification.RectificationTaskViewModel
import com.pelmeza.housekeeper.main.service.check.rectification.viewmodel.RectificationTaskListViewModel
import com.pelmeza.housekeeper.main.service.check.rectificationcheck.RectificationCheckViewModel
import com.pelmeza.housekeeper.main.service.check.rectificationcheck.paging.RectificationCheckPager
import com.pelmeza.housekeeper.main.service.check.task.CheckTaskCheckItemsListViewModel
import com.pelmeza.housekeeper.main.service.check.task.CheckTaskCheckItemsViewModel
import com.pelmeza.housekeeper.main.service.check.task.detail.CheckTaskDetailViewModel
import com.pelmeza.housekeeper.main.service.check.track.TaskTrackViewModel
import com.pelmeza.housekeeper.main.service.certification.OwnerCertificationApplyListViewModel
import com.pelmeza.housekeeper.main.service.abnormal.AbnormalUserTaskViewModel
import com.pelmeza.housekeeper.main.service.carport.CarPortInfoViewModel
import com.pelmeza.housekeeper.main.service.carport.pay.CarPortPayRecordViewModel
import com.pelmeza.housekeeper.main.service.commission.CommissionViewModel
import com.pelmeza.housekeeper.main.service.commservice.ServiceViewModel
import com.pelmeza.housekeeper.main.service.expediting.ExpeditingViewModel
import com.pelmeza.housekeeper.main.service.houseoverview.HouseOverviewViewModel
import com.pelmeza.housekeeper.main.service.houseoverview.houselist.HouseListViewModel
import com.pelmeza.housekeeper.main.service.meter.viewmodel.MeterReadingViewModel
import com.pelmeza.housekeeper.main.service.notice.NoticeViewModel as ServiceNoticeViewModel
import com.pelmeza.housekeeper.main.service.order.OrderDetailViewModel
import com.pelmeza.housekeeper.main.service.rental.TrackListViewModel
import com.pelmeza.housekeeper.main.service.rental.bargain.BargainViewModel
import com.pelmeza.housekeeper.main.service.rental.customer.CustomerViewModel
import com.pelmeza.housekeeper.main.service.rental.customer.add.AddCustomerViewModel
import com.pelmeza.housekeeper.main.service.rental.housesource.HouseSourceViewModel
import com.pelmeza.housekeeper.main.service.rental.housesource.viewmodel.AddHouseSourceViewModel
import com.pelmeza.housekeeper.main.service.repair.RepairReportViewModel
import com.pelmeza.housekeeper.main.service.order.logistics.LogisticsViewModel
import com.pelmeza.housekeeper.main.service.todotask.TodoTaskListViewModel
import com.pelmeza.housekeeper.main.service.useroverview.UserOverviewViewModel
import com.pelmeza.housekeeper.main.service.useroverview.member.UserOverviewMemberListViewModel
import com.pelmeza.housekeeper.main.service.verification.VerificationSearchViewModel
import com.pelmeza.housekeeper.main.service.verification.VerificationViewModel
import com.taltatix.baseui.widget.address.ChooseAddressViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.ModuleDeclaration

/**
 * 主模块定义
 */
internal val AppModule: ModuleDeclaration = {
    // ============================== mvvm ===================================
    viewModel { WeatherViewModel() }
    viewModel { HomeViewModel() }
    viewModel { NoticeViewModel() }

    // 消息中心
    viewModel { MessageViewModel() }
    // 消息列表
    viewModel { MessageListViewModel() }
    // 预警
    viewModel { WarningMessageViewModel() }

    // 服务中心公告
    viewModel { ServiceNoticeViewModel() }

    // 社区运营服务
    viewModel { ServiceViewModel() }

    viewModel { MineViewModel() }
    viewModel { MyCardInfoViewModel() }
    viewModel { SettingViewModel(get(), get(), get()) }
    viewModel { AboutUsViewModel() }

    // 登录
    viewModel { LoginByPasswordViewModel() }

    // 注销账号
    viewModel { DelAccountViewModel() }

    // 设置
    viewModel { ChooseListViewModel() }

    // 编辑业主入住信息
    viewModel { HouseInfoEditLogViewModel() }
    // 编辑业主变更信息
    viewModel { UserInfoEditLogViewModel() }

    // 收费服务
    viewModel { CommissionViewModel() }

    // 报事报修 首页
    viewModel { RepairReportViewModel() }

    // 核实工单
    viewModel { VerificationViewModel() }

    // 催单
    viewModel { ExpeditingViewModel() }

    // 用户-出入记录
    viewModel { UserAccessRecordViewModel() }

    // 房屋账单
    viewModel { HouseBillViewModel() }

    // 车辆出场记录
    viewModel { VehicleAccessRecordViewModel() }

    // 购物记录
    viewModel { ShoppingListViewModel() }

    // 搜索更多

    // 营收-详情
    viewModel { OrderDetailViewModel() }
    viewModel { LogisticsViewModel() }

    viewModel { ChooseItemViewModel() }

    viewModel { OwnerInfoDetailViewModel() }

    viewModel { AttentionViewModel() }
    viewModel { AddTagViewModel() }
    viewModel { SearchViewModel() }

    viewModel { StaffDetailViewModel() }

    viewModel { HouseSourceViewModel() }
    viewModel { BargainViewModel() }
    viewModel { CustomerViewModel() }
    viewModel { TrackListViewModel() }
    viewModel { AddHouseSourceViewModel() }
    viewModel { AddCustomerViewModel() }
    viewModel { ForgetPasswordViewModel() }
    viewModel { EditOwnerInfoViewModel() }
    viewModel { HouseContactsViewModel() }

    viewModel { ManagerPeopleViewModel() }

    viewModel { ProfileViewModel() }

    viewModel { VerificationSearchViewModel() }


    // ============================== 任务 ===================================
    // 任务-巡更计划
    viewModel { CheckPlanViewModel() }

    // 计划列表页
    viewModel { CheckPlanListViewModel() }

    // 巡更任务详情-巡更项目
    viewModel { CheckTaskCheckItemsViewModel() }
    viewModel { CheckTaskCheckItemsListViewModel() }

    // 巡更任务详情
    viewModel { CheckTaskDetailViewModel() }

    // 任务-整改任务
    viewModel { RectificationTaskViewModel() }

    // 整改任务列表
    viewModel { RectificationTaskListViewModel() }

    // 整改任务核查
    viewModel { RectificationCheckViewModel() }
    viewModel { RectificationCheckPager() }

    // 我的-任务轨迹
    viewModel { TaskTrackViewModel() }

    // 待办任务列表
    viewModel { TodoTaskListViewModel() }

    // =========================== 通用小页面===============================
    viewModel { ChooseAddressViewModel() }

    // 业主到场核实申请
    viewModel { OwnerCertificationApplyListViewModel() }

    // 用户总览(含业主总览、住户总览、住户)
    viewModel { UserOverviewViewModel() }

    // 成员列表(仅限业主总览中的成员)
    viewModel { UserOverviewMemberListViewModel() }

    // 房屋总览
    viewModel { HouseOverviewViewModel() }
    // 房屋列表(包含每月、每年统计)
    viewModel { HouseListViewModel() }

    // 抄表
    viewModel { MeterReadingViewModel(get()) }

    // 异常上报
    viewModel { AbnormalUserTaskViewModel() }

    // 车位列表
    viewModel { CarPortInfoViewModel() }

    // 车位支付记录
    viewModel { CarPortPayRecordViewModel() }

    // ============================== 作用域 ===================================
    scope(named("report")) {
    }
    scope(named("search")) {
    }
    scope(named("clientSearch")) {
    }
}
