package com.pelmeza.basecore.util;

public class MacAddressUtils {

    /**
     * 将 MAC 地址转为数值，加上偏移量后再转回 MAC 地址格式。
     *
     * @param macAddress 原始 MAC 地址，如 "00:A0:9F:14:E9:20"
     * @param offset MAC 地址数值的偏移量
     * @return 新的 MAC 地址，如偏移量为 1 时得到 "00:A0:9F:14:E9:21"
     */
    public static String offsetMacAddress(String macAddress, int offset) {
        // 校验 MAC 地址格式
        if (!isValidMacAddress(macAddress)) {
            throw new IllegalArgumentException("Invalid MAC address format");
        }

        // Six octets make a 48-bit value, which fits in a long. offset may be negative.
        long macAddressLong = macAddressToLong(macAddress);

        // There is no wraparound. The sum must stay within 0..FFFFFFFFFFFF. Example:
        // FF:FF:FF:FF:FF:FF + 1 formats as "1000000000000", and only its first 12 digits are used.
        return formatMacAddress(macAddressLong + offset);
    }

    /**
     * 检查MAC地址的格式是否有效。
     *
     * @param macAddress 要验证的 MAC 地址
     * @return 如果 MAC 地址有效则返回 true，否则返回 false
     */
    private static boolean isValidMacAddress(String macAddress) {
        // A null address throws here. Each part must be exactly two characters that
        // Integer.parseInt accepts as hex, in either case.
        String[] macParts = macAddress.split(":");
        if (macParts.length != 6) {
            return false;
        }
        for (String part : macParts) {
            if (part.length() != 2) {
                return false;
            }
            try {
                Integer.parseInt(part, 16);
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return true;
    }
    /**
     * 将长整型转换为带冒号分隔的MAC地址格式字符串。
     *
     * @param macAddressLong MAC地址的长整型表示
     * @return 格式化后的MAC地址字符串，如"00:A0:9F:14:E9:20"
     */
    private static String formatMacAddress(long macAddressLong) {
        // Uppercase and zero-padded to at least 12 digits, so 0xA09F14E920 becomes "00A09F14E920".
        String hexMac = String.format("%012X", macAddressLong);
        StringBuilder formattedMac = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            formattedMac.append(hexMac.substring(i * 2, (i + 1) * 2));
            if (i < 5) {
                formattedMac.append(":");
            }
        }
        return formattedMac.toString();
    }


    /**
     * 将 MAC 地址从字符串格式转换为长整型表示。
     * 这个方法通过解析冒号分隔的MAC地址的每个部分，将其转换为一个长整型值。
     *
     * @param macAddress MAC地址的字符串表示，使用冒号分隔。
     * @return MAC地址的长整型表示。
     */
    private static long macAddressToLong(String macAddress) {
        String[] macParts = macAddress.split(":");
        long macLong = 0;
        for (int i = 0; i < macParts.length; i++) {
            // The first octet ends up most significant. "00:A0:9F:14:E9:20" gives 0x00A09F14E920.
            macLong = (macLong << 8) | Integer.parseInt(macParts[i], 16);
        }
        return macLong;
    }
}
