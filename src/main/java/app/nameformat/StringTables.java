/*
 * Holds the two fixed NameFormatStrings tables, Chinese and English, built once when the class
 * loads. defaultStrings and provideNfStrings choose between them through the getters.
 */
package app.nameformat;

public abstract class StringTables {
    /**
     * Both constructor calls pass 31 strings. Keep each label and its translation at the same
     * position in the two calls.
     */
    public static final NameFormatStrings chineseStrings = new NameFormatStrings("文件命名格式", "前缀", "默认", "自定义", "分隔符", "时间格式", "唯一标识", "仅编号", "仅毫秒", "编号+毫秒", "编号设置", "当前编号", "重置", "确定恢复成初始编号吗？", "步长", "位数", "显示操作类型", "保存", "开通 VIP 后保存", "恢复默认", "确定恢复默认命名格式吗？", "命名格式已保存", "当前没有需要保存的修改", "年月日+秒", "完整时间", "月日年", "紧凑完整", "年月日时分秒", "时分秒", "时间戳", "仅日");

    public static final NameFormatStrings englishStrings = new NameFormatStrings("Filename Format", "Prefix", "Default", "Custom", "Separator", "Time Format", "Unique ID", "Number only", "Milliseconds", "Number + ms", "Number Settings", "Current", "Reset", "Reset to initial number?", "Step", "Digits", "Show operation type", "Save", "Upgrade VIP to Save", "Reset to Default", "Reset filename format to defaults?", "Format saved", "There are no changes to save.", "Date+Second", "Full DateTime", "M/D/Y DateTime", "Compact Full", "YMD HMS", "Time Only", "Timestamp", "Day Only");

    public static final NameFormatStrings getChineseStrings() {
        return chineseStrings;
    }

    /**
     * Returned only for AppLanguage.EN in provideNfStrings; every other path uses the Chinese
     * table.
     */
    public static final NameFormatStrings getEnglishStrings() {
        return englishStrings;
    }
}
