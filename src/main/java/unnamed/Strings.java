/*
 * Holds the UI texts in fixed slots. The static initializer fills every table through load, and
 * staticClinitSuperClone does so again. staticSuperCleaningRoutine nulls them all, so any read
 * between that and the next staticClinitSuperClone meets null. Callers index by position, so an
 * empty entry holds a slot. Inserting or removing an entry shifts every later index.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * The texts of the bot layer's menus, forms and messages, and the names of the record stores and
 * preferences it keeps. Entries no file reads are left empty.
 */
public final class Strings {

    /** The auto settings form, its record store, its key prompt and the scheduler's messages. */
    public static String[] autoSettingsTexts;
    /** The auto diamond settings, their record store and the timer entries. */
    public static String[] optionTexts;
    /**
     * Slot 2 is a notice title, and slots 5 and 6 are a mode label and its off label.
     */
    public static String[] commonTexts;
    /**
     * On/off pairs: mode 1 at 0 and 1, mode 2 at 2 and 3, then a plain on and off at 5 and 6.
     */
    public static String[] toggleLabels;
    public static String[] commonLabels;
    /**
     * 0 says the settings failed to sync, 1 asks to retry, and 2 says the item to pick was not
     * found.
     */
    public static String[] noticeTexts;
    public static String[] statusTexts;
    /** The light settings: preference key, form title, gauge labels. */
    public static String[] settingsTexts;
    /**
     * commandLabels and commandTexts hold the same save label at different slots (1 here, 0 in
     * commandTexts), while back is at 4 in both.
     */
    public static String[] commandLabels;
    public static String[] commandTexts;
    /**
     * StorageListAction pairs slot 2, an agree title, with dialogMessages[0], the empty-list
     * message.
     */
    public static String[] dialogTitles;
    public static String[] dialogMessages;
    public static String[] dialogTexts;
    public static String[] confirmTitles;
    /**
     * Slot 1 holds a message that the server did not answer, not a button label.
     */
    public static String[] confirmButtons;
    /**
     * 3 announces a harvest, 4 not ripe, 5 none left, 6 harvest finished.
     */
    public static String[] harvestMessages;
    public static String[] messageTexts;
    /**
     * Six greetings, in order: late night, morning, noon, afternoon, evening, good night.
     */
    public static String[] greetings;
    public static String[] timeoutMessages;
    /**
     * Slot 0, "accounts", is a storage name rather than shown text.
     */
    public static String[] accountKeys;
    public static String[] actionLabels;
    public static String[] eventLabels;
    /**
     * Slot 0 is a single separator character and slot 1 a name, neither shown as a label.
     */
    public static String[] infoKeys;
    public static String[] npcLabels;
    public static String[] optionLabels;
    public static String[] syncLabels;
    public static String leaveLabel;
    public static String settingsLabel;
    public static String repeatLabel;
    public static String tradeLabel;
    /** Row 0: the auto chat, its preference key, prompts and default messages split by "/n". */
    public static String[][] texts;
    /**
     * Row 0 is empty; row 1 holds the auto-refresh on and off messages at 1 and 2.
     */
    public static String[][] refreshTexts;
    public static String[][] resultTexts;
    /**
     * Row 0 holds the bot menu's title and its auto chat and auto refresh entries. Row 1 holds
     * sync, time, status and the mode 1 toggles.
     */
    public static String[][] menuItems2;
    public static String[][] accountLabels;
    /** Image names in row 0 and labels in row 1, by button. */
    public static String[][] menuLabels;
    /**
     * Same layout as menuLabels: image names in row 0 and labels in row 1 share a column, so
     * "harvest" pairs with "Thu hoạch".
     */
    public static String[][] mainButtonTexts;
    public static String[][] extraButtonTexts;
    public static String[][] menuTexts;
    public static String[][] labels;
    public static String[][] farmTexts;

    static {
        CalraRel.classLoaded("Strings");
        load();
    }

    /**
     * Each call builds new arrays, so it replaces the tables rather than editing them; an array a
     * caller kept from before keeps its old entries.
     */
    private static void load() {
        // Slot 16, "autoSettings", is the record store name. Slot 10 explains the list format,
        // code:seconds entries separated by commas, and 14 and 15 are the error title and message.
        autoSettingsTexts = new String[] {"Cài đặt auto", "Thêm mục", "Danh sách", "Tốc độ", "Tỉ lệ (%)", "Mã", "Giá trị",
            "Lưu", "Trở về", "Thêm", "Mỗi mục là mã:giây, cách nhau bởi dấu phẩy.", "Tốc độ tính bằng mili giây.",
            "Tỉ lệ từ 0 đến 100.", "Nhập mã và giá trị của mục mới.", "Lỗi", "Giá trị không hợp lệ.", "autoSettings",
            "Đã lưu cài đặt.", "Bấm phím cần gán", "Đã tắt auto.", "Danh sách cài đặt bị sai.",
            "Chưa có cài đặt, hãy vào Cài đặt auto.", "Không đọc được cài đặt.", "Đã bật auto.", "Cài đặt auto"};
        // Slot 13, "autoDiamond", is the record store name. The two wait-time labels sit at 7 and
        // 11, each followed by its error message at 10 and 12.
        optionTexts = new String[] {"", "", "Cài đặt", "", "", "", "", "Thời gian chờ 1 (ms)", "", "",
            "Thời gian chờ 1 không hợp lệ.", "Thời gian chờ 2 (ms)", "Thời gian chờ 2 không hợp lệ.", "autoDiamond",
            "Dùng hết vật phẩm 2", "Dùng hết vật phẩm 1", "Auto kim cương"};
        commonTexts = new String[] {"", "", "Thông báo", "", "", "Chế độ", "Tắt chế độ"};
        toggleLabels = new String[] {"Bật chế độ 1", "Tắt chế độ 1", "Bật chế độ 2", "Tắt chế độ 2", "", "Bật", "Tắt"};
        commonLabels = new String[] {"", "Lưu tài khoản", "Nhiệm vụ"};
        noticeTexts = new String[] {"Không đồng bộ được cài đặt.", "Bạn có muốn thử lại không?", "Không tìm thấy mục cần chọn."};
        statusTexts = new String[] {"", "Đã xong."};
        settingsTexts = new String[] {"timeLimit", "Cài đặt đèn", "Thời gian tắt đèn", "Độ sáng"};
        commandLabels = new String[] {"", "Lưu", "", "", "Trở về"};
        commandTexts = new String[] {"Lưu", "", "", "", "Trở về"};
        dialogTitles = new String[] {"", "", "Đồng ý"};
        dialogMessages = new String[] {"Danh sách trống.", "Bạn có muốn thử lại không?"};
        dialogTexts = new String[] {"", "Bạn có muốn tiếp tục không?"};
        confirmTitles = new String[] {"Đồng ý", "", "OK"};
        confirmButtons = new String[] {"", "Máy chủ không trả lời."};
        harvestMessages = new String[] {"", "", "", "Thu hoạch!", "Chưa chín", "Đã hết", "Đã thu hoạch xong."};
        messageTexts = new String[] {"", "", "", "", "Không có mục nào."};
        greetings = new String[] {"Khuya rồi, nghỉ ngơi nhé!", "Chào buổi sáng!", "Chúc buổi trưa vui vẻ!",
            "Chào buổi chiều!", "Chào buổi tối!", "Chúc ngủ ngon!"};
        timeoutMessages = new String[] {"", "", "Hết thời gian chờ máy chủ."};
        accountKeys = new String[] {"accounts"};
        actionLabels = new String[] {"", "", "", "", "", "", "Mở"};
        eventLabels = new String[] {"", "", "", "", "Tham gia sự kiện", "Rời sự kiện"};
        infoKeys = new String[] {"|", "info"};
        npcLabels = new String[] {"Gặp NPC"};
        optionLabels = new String[] {"", "Tùy chọn"};
        syncLabels = new String[] {"", "Đồng bộ"};
        leaveLabel = "Rời khu vực";
        settingsLabel = "Cài đặt";
        repeatLabel = "Lặp lại";
        tradeLabel = "Giao dịch";
        // The "/n" in slot 5 is a literal slash and n, not a line break, so splitting that default
        // on it gives two chat messages.
        texts = new String[][] {
            {"AutoChat", "Nội dung tự chat", "Nội dung chat:", "Tự chat", "", "Xin chào/nChúc vui vẻ", "Đã bật tự chat.",
                "Đã tắt tự chat.", "Số giây giữa hai lần chat:", "Đã lưu cài đặt tự chat.", "Sửa nội dung chat",
                "Cài đặt tự chat"},
            {"Tự làm mới", "", "trạng thái"}};
        refreshTexts = new String[][] {{}, {"", "Đã bật tự làm mới.", "Đã tắt tự làm mới."}};
        resultTexts = new String[][] {{}, {"", "", "Đã xong lượt.", "", "", "Đã nhận kết quả."}};
        menuItems2 = new String[][] {{"Menu bot", "Tự chat", "Tự làm mới"},
            {"Đồng bộ cài đặt", "Giờ", "Trạng thái", "Bật chế độ 1", "Tắt chế độ 1"}};
        accountLabels = new String[][] {{"Tài khoản", "Thông tin", "", "Menu Vip"}, {"Mặc định", "", "Khu vực"}};
        menuLabels = new String[][] {{"", "plant", "water", "next"}, {"", "Gieo hạt", "Tưới nước", "Tiếp tục", "", "Làm đất"}};
        mainButtonTexts = new String[][] {{"", "", "harvest", "language"}, {"", "", "Thu hoạch", "Ngôn ngữ"}};
        extraButtonTexts = new String[][] {{"", "", "controls"}, {"", "", "Điều khiển"}};
        menuTexts = new String[][] {{}, {"", "", "", "", "Đã xong! Làm tiếp không?", "", "Đã dừng."}};
        labels = new String[][] {{"", "Tưới!", "", "Xong!"}};
        farmTexts = new String[][] {{"", "", "", "", "Có cây cần thu hoạch.", "Chưa có cây nào chín."}};
    }

    /**
     * Reruns load, so after a cleaning every table is back with fresh arrays.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Strings");
        load();
    }

    /**
     * After this every table is null until staticClinitSuperClone runs.
     */
    public static void staticSuperCleaningRoutine() {
        autoSettingsTexts = null;
        optionTexts = null;
        commonTexts = null;
        toggleLabels = null;
        commonLabels = null;
        noticeTexts = null;
        statusTexts = null;
        settingsTexts = null;
        commandLabels = null;
        commandTexts = null;
        dialogTitles = null;
        dialogMessages = null;
        dialogTexts = null;
        confirmTitles = null;
        confirmButtons = null;
        harvestMessages = null;
        messageTexts = null;
        greetings = null;
        timeoutMessages = null;
        accountKeys = null;
        actionLabels = null;
        eventLabels = null;
        infoKeys = null;
        npcLabels = null;
        optionLabels = null;
        syncLabels = null;
        leaveLabel = null;
        settingsLabel = null;
        repeatLabel = null;
        tradeLabel = null;
        texts = null;
        refreshTexts = null;
        resultTexts = null;
        menuItems2 = null;
        accountLabels = null;
        menuLabels = null;
        mainButtonTexts = null;
        extraButtonTexts = null;
        menuTexts = null;
        labels = null;
        farmTexts = null;
    }
}
