/*
 * Holds the game's Vietnamese interface texts, menu labels and resource paths as public static
 * fields that screens such as GameplayScreen read directly when they build menus, dialogs and
 * grids. Because the fields are not final, any caller can change a text at runtime. Two static
 * routines go with them: staticSuperCleaningRoutine sets every field to null, and
 * staticClinitSuperClone puts every field back to its declared value. Code that reads these fields
 * needs the restore to have run after any cleaning, since the arrays are used for lengths and
 * indexes.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * The game's texts and resource paths.
 */
public final class GameStrings2 {

    /**
     * confirmLabel and selectLabel hold the same text but are separate fields, so changing one
     * leaves the other as it is; doneLabel and softKeyLabel, and newCharacterLabel and waitTitle,
     * are likewise equal pairs. GameplayScreen uses confirmLabel for the OK command of its chat
     * form and backLabel for that form's back command, for the bag grid's back key and for the
     * options panel's back key.
     */
    public static String confirmLabel = "Chọn";
    public static String backLabel = "Trở về";
    public static String loginLabel = "Đăng nhập";
    public static String nameLabel = "Tài khoản:";
    public static String passwordLabel = "Mật khẩu:";
    public static String loggingInMessage = "Đang đăng nhập...";
    /**
     * welcomeMessage, like enteringPrefix, countPrefix, missingPrefix and the bracketed prefixes,
     * ends in a space, so text joined after it stays separated; the labels that end in ": " serve
     * the same purpose before a value.
     */
    public static String welcomeMessage = "Xin chào ";
    public static String disconnectMessage = "Mất kết nối với máy chủ.";
    /**
     * GameplayScreen uses menuLabel for its left soft key, as the title of each menu it shows, and
     * as the bag grid's menu key, so changing it renames all of these together.
     */
    public static String menuLabel = "Menu";
    /** Said when there is no connection to the server. */
    public static String notConnectedMessage = "Chưa kết nối máy chủ.";
    public static String saveLabel = "Lưu";
    public static String avatarMenuTitle = "Tùy chọn";
    /** Each row of the options panel: its two values, then its name. */
    public static String[][] optionLabels = {{"Tắt", "Bật", "Hiện tên"}, {"Tắt", "Bật", "Hiện chat"}, {"", "", "Âm lượng"},
        {"Tắt", "Bật", "Đội mũ"}, {"Tắt", "Bật", "Chế độ 2"}};
    /**
     * resetLabel and resetQuestion are the label and confirmation text of starting over; the
     * options rows above use "Tắt" and "Bật" for off and on, while GameplayScreen's switchLabel
     * writes its own on/off words and does not read these.
     */
    public static String resetLabel = "Chơi lại";
    public static String resetQuestion = "Bạn có chắc muốn chơi lại từ đầu?";
    public static String vipLabel = "Vip";
    public static String accountLabel = "Tài khoản";
    /** A dialog title that asks for the whole screen width; no title asks for it. */
    public static String fullWidthKey = "";
    /** The archive that holds the info text. */
    public static String resourceFile = "/info";
    public static String actionLabel = "Hành động";
    public static String emotionLabel = "Cảm xúc";

    public static String progressLabel = "Độ bền: ";
    public static String highPrefix = "[Cao] ";
    public static String lowPrefix = "[Thường] ";
    /**
     * Only the first of the three infoLabels ends in ": ", so the other two are shown as plain
     * labels rather than as prefixes.
     */
    public static String[] infoLabels = {"Chủ: ", "Loại", "Cấp"};
    public static String costLabel = "Giá: ";
    public static String descriptionLabel = "Yêu cầu: ";

    /**
     * actionPrompts has four entries, and entries 0 and 1 hold the same question, so two indexes
     * ask the player the same thing.
     */
    public static String[] actionPrompts = {"Dùng vật phẩm này?", "Dùng vật phẩm này?", "Mặc vật phẩm này?", "Tháo vật phẩm này?"};
    public static String removeQuestion = "Bạn có chắc muốn bỏ vật phẩm này?";
    public static String specialOptionLabel = "Tùy chọn đặc biệt";
    /** Said while the player goes to a place, before the place's name. */
    public static String enteringPrefix = "Đang vào ";
    /** The places the player goes to: the character choice, the world's six, the farm. */
    public static String[] placeNames = {"chọn nhân vật", "khu 1", "khu 2", "khu 3", "khu 4", "khu 5", "khu 6", "farm"};
    /**
     * placesLabel names the menu built from placeNames. GameplayScreen gives row i the command 10
     * + i, so the eight names take commands 10 to 17, and its two-argument onCommand accepts only
     * ids below 10 + placeNames.length; lengthening placeNames therefore widens that range as
     * well. For example, i = 7 ("farm") becomes command 17 and mode 7.
     */
    public static String placesLabel = "Đi đến";
    public static String loadingMessage = "Đang tải...";
    public static String rewardLabel = "Thưởng: ";
    public static String newCharacterLabel = "Tạo nhân vật";
    public static String resultMessage = "Kết thúc ván";
    public static String exitLabel = "Thoát";
    public static String quitLabel = "Thoát game";
    public static String teleportLabel = "Dịch chuyển";
    public static String joinLabel = "Vào theo ID";
    /**
     * chatLabel titles both the chat form and its text field; chatInputLabel is the menu row that
     * opens that form.
     */
    public static String chatLabel = "Chat";
    public static String chatInputLabel = "Nhập tin nhắn";
    public static String eventsLabel = "Sự kiện";
    public static String commandLabel = "Lệnh";
    public static String serverLabel = "Máy chủ";
    public static String mainMenuLabel = "Menu chính";
    /**
     * GameplayScreen turns eventLabels entry i into an action built with i + 1, so the seven
     * entries are numbered 1 to 7 in order, and reordering them changes which number each label
     * sends.
     */
    public static String[] eventLabels = {"Nhận quà", "Auto ném xu", "Auto ném lượng", "Shop", "Auto bánh 1", "Auto bánh 2", "Auto bánh 3"};
    public static String wheelArchive = "/wheel";
    public static String wheelLabel = "Vòng quay may mắn";
    public static String spinLabel = "Đang quay";
    public static String doneLabel = "Xong";
    /**
     * coinsLabel and gemsLabel begin with a space because they are suffixes that follow an amount.
     */
    public static String coinsLabel = " xu";
    public static String gemsLabel = " ngọc";
    public static String autoWheelLabel = "Auto Vòng Quay";
    public static String wheelIdPrompt = "ID:";
    public static String wheelStrengthPrompt = "Lực quay (vd 60,120,180):";
    public static String savedMessage = "Đã lưu.";
    public static String firstChoiceLabel = "Đồng ý";
    public static String secondChoiceLabel = "Chơi ngay";
    public static String choiceMenuTitle = "Bắt đầu chơi?";
    public static String softKeyLabel = "Xong";
    public static String waitTitle = "Tạo nhân vật";
    /**
     * groupLabels has two entries, indexed 0 and 1.
     */
    public static String[] groupLabels = {"Nam", "Nữ"};
    public static String outfitLabel = "Trang phục";
    public static String countPrefix = "Số lượng: ";
    public static String noItemMessage = "Không có vật phẩm.";
    public static String itemLabel = "Vật phẩm";
    public static String cardLabel = "Thẻ";
    public static String missingPrefix = "Thiếu: ";
    /**
     * farmMenuLabels has nine entries; their order is the order of their indexes 0 to 8.
     */
    public static String[] farmMenuLabels = {"Trồng trọt", "Chăn nuôi", "Tự động", "Thu hoạch tự động", "Chăm sóc", "Kho", "Bạn bè", "Chế tạo", "Làm mới"};
    public static String bagLabel = "Túi đồ";
    public static String removeLabel = "Bỏ";
    public static String discardLabel = "Vứt";
    public static String rarePrefix = "[Quý] ";
    public static String specialPrefix = "[Đặc biệt] ";
    public static String sellPriceLabel = "Giá bán: ";
    /**
     * moneyLabels has one entry; GameplayScreen.getStatusLine reads index 0 and appends the
     * player's first value, so this array must keep at least one element.
     */
    public static String[] moneyLabels = {"Tiền: "};
    public static String selectLabel = "Chọn";
    public static String swapLabel = "Đổi chỗ";
    public static String unitSuffix = " cái";
    public static String inputTitle = "Số lượng";
    public static String shopTitle = "Cửa hàng";
    public static String buyOneLabel = "Mua 1";
    public static String skillLabel = "Kỹ năng";
    /**
     * GameplayScreen builds one row per skillLabels entry, with SkillCastTask2(i + 1), so the
     * three labels map to skills 1, 2 and 3; adding a label adds a fourth row and a cast of 4.
     */
    public static String[] skillLabels = {"Kỹ năng 1", "Kỹ năng 2", "Kỹ năng 3"};
    public static String placeLabel = "Đặt";
    public static String buildLabel = "Trang trí";
    public static String placedSuffix = " đã được đặt.";
    public static String labelSuffix = ".";
    public static String locationLabel = "Vị trí: ";
    public static String mapLabel = "Bản đồ ";
    public static String cellLabel = "Cho ra";
    public static String valueLabel = "Giá bán";
    public static String unitsLabel = "Sâu bọ";
    public static String homeFarmLabel = "Nông trại của tôi";
    public static String useLabel = "Dùng";
    public static String charactersLabel = "Nhân vật";
    public static String hideLabel = "Ẩn";
    public static String removeOneLabel = "Bỏ một";
    public static String hideCloseLabel = "Ẩn và đóng";
    public static String wheelActionLabel = "Hành động vòng quay";
    public static String wheelRequestLabel = "Yêu cầu hành động";
    /**
     * wheelActionLabel is the title of the number input that GameplayScreen's two-argument
     * onCommand opens for the wheel's request and value rows.
     */
    public static String wheelValueLabel = "Giá trị hành động";
    public static String runTaskLabel = "Chạy tác vụ";
    public static String resetDisplayLabel = "Đặt lại hiển thị";
    public static String sendLabel = "Gửi";
    static {
        // Runs once, when the class is first initialised; staticClinitSuperClone makes the same
        // call when it restores the fields.
        CalraRel.classLoaded("GameStrings2");
    }

    /**
     * The folder of the game's own images, to which a name is appended.
     */
    public static String basePath() {
        // Delegates to resourcePath, so the images' folder and the resources' folder are always
        // the same.
        return resourcePath();
    }

    /**
     * The folder of the game's resources, to which a "/..." name is appended.
     */
    public static String resourcePath() {
        // A constant, so callers build each path only from the name they append.
        return "";
    }

    /**
     * Reassigns each field the value of its declaration, so a field added above also has to be
     * added here, or a restore after cleaning leaves it null.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("GameStrings2");
        confirmLabel = "Chọn";
        backLabel = "Trở về";
        loginLabel = "Đăng nhập";
        nameLabel = "Tài khoản:";
        passwordLabel = "Mật khẩu:";
        loggingInMessage = "Đang đăng nhập...";
        welcomeMessage = "Xin chào ";
        disconnectMessage = "Mất kết nối với máy chủ.";
        menuLabel = "Menu";
        notConnectedMessage = "Chưa kết nối máy chủ.";
        saveLabel = "Lưu";
        avatarMenuTitle = "Tùy chọn";
        // Each array is created anew, so element changes made to the previous arrays do not
        // survive a restore.
        optionLabels = new String[][] {{"Tắt", "Bật", "Hiện tên"}, {"Tắt", "Bật", "Hiện chat"}, {"", "", "Âm lượng"},
            {"Tắt", "Bật", "Đội mũ"}, {"Tắt", "Bật", "Chế độ 2"}};
        resetLabel = "Chơi lại";
        resetQuestion = "Bạn có chắc muốn chơi lại từ đầu?";
        vipLabel = "Vip";
        accountLabel = "Tài khoản";
        // fullWidthKey is restored to its declared value here, the same as every other field.
        fullWidthKey = "";
        resourceFile = "/info";
        actionLabel = "Hành động";
        emotionLabel = "Cảm xúc";
        progressLabel = "Độ bền: ";
        highPrefix = "[Cao] ";
        lowPrefix = "[Thường] ";
        infoLabels = new String[] {"Chủ: ", "Loại", "Cấp"};
        costLabel = "Giá: ";
        descriptionLabel = "Yêu cầu: ";
        actionPrompts = new String[] {"Dùng vật phẩm này?", "Dùng vật phẩm này?", "Mặc vật phẩm này?", "Tháo vật phẩm này?"};
        removeQuestion = "Bạn có chắc muốn bỏ vật phẩm này?";
        specialOptionLabel = "Tùy chọn đặc biệt";
        enteringPrefix = "Đang vào ";
        placeNames = new String[] {"chọn nhân vật", "khu 1", "khu 2", "khu 3", "khu 4", "khu 5", "khu 6", "farm"};
        placesLabel = "Đi đến";
        loadingMessage = "Đang tải...";
        rewardLabel = "Thưởng: ";
        newCharacterLabel = "Tạo nhân vật";
        resultMessage = "Kết thúc ván";
        exitLabel = "Thoát";
        quitLabel = "Thoát game";
        teleportLabel = "Dịch chuyển";
        joinLabel = "Vào theo ID";
        chatLabel = "Chat";
        chatInputLabel = "Nhập tin nhắn";
        eventsLabel = "Sự kiện";
        commandLabel = "Lệnh";
        serverLabel = "Máy chủ";
        mainMenuLabel = "Menu chính";
        eventLabels = new String[] {"Nhận quà", "Auto ném xu", "Auto ném lượng", "Shop", "Auto bánh 1", "Auto bánh 2", "Auto bánh 3"};
        wheelArchive = "/wheel";
        wheelLabel = "Vòng quay may mắn";
        spinLabel = "Đang quay";
        doneLabel = "Xong";
        coinsLabel = " xu";
        gemsLabel = " ngọc";
        autoWheelLabel = "Auto Vòng Quay";
        wheelIdPrompt = "ID:";
        wheelStrengthPrompt = "Lực quay (vd 60,120,180):";
        savedMessage = "Đã lưu.";
        firstChoiceLabel = "Đồng ý";
        secondChoiceLabel = "Chơi ngay";
        choiceMenuTitle = "Bắt đầu chơi?";
        softKeyLabel = "Xong";
        waitTitle = "Tạo nhân vật";
        groupLabels = new String[] {"Nam", "Nữ"};
        outfitLabel = "Trang phục";
        countPrefix = "Số lượng: ";
        noItemMessage = "Không có vật phẩm.";
        itemLabel = "Vật phẩm";
        cardLabel = "Thẻ";
        missingPrefix = "Thiếu: ";
        farmMenuLabels = new String[] {"Trồng trọt", "Chăn nuôi", "Tự động", "Thu hoạch tự động", "Chăm sóc", "Kho", "Bạn bè", "Chế tạo", "Làm mới"};
        bagLabel = "Túi đồ";
        removeLabel = "Bỏ";
        discardLabel = "Vứt";
        rarePrefix = "[Quý] ";
        specialPrefix = "[Đặc biệt] ";
        sellPriceLabel = "Giá bán: ";
        moneyLabels = new String[] {"Tiền: "};
        selectLabel = "Chọn";
        swapLabel = "Đổi chỗ";
        unitSuffix = " cái";
        inputTitle = "Số lượng";
        shopTitle = "Cửa hàng";
        buyOneLabel = "Mua 1";
        skillLabel = "Kỹ năng";
        skillLabels = new String[] {"Kỹ năng 1", "Kỹ năng 2", "Kỹ năng 3"};
        placeLabel = "Đặt";
        buildLabel = "Trang trí";
        placedSuffix = " đã được đặt.";
        labelSuffix = ".";
        locationLabel = "Vị trí: ";
        mapLabel = "Bản đồ ";
        cellLabel = "Cho ra";
        valueLabel = "Giá bán";
        unitsLabel = "Sâu bọ";
        homeFarmLabel = "Nông trại của tôi";
        useLabel = "Dùng";
        charactersLabel = "Nhân vật";
        hideLabel = "Ẩn";
        removeOneLabel = "Bỏ một";
        hideCloseLabel = "Ẩn và đóng";
        wheelActionLabel = "Hành động vòng quay";
        wheelRequestLabel = "Yêu cầu hành động";
        wheelValueLabel = "Giá trị hành động";
        runTaskLabel = "Chạy tác vụ";
        resetDisplayLabel = "Đặt lại hiển thị";
        sendLabel = "Gửi";
    }

    /**
     * Sets every field, arrays included, to null. Until staticClinitSuperClone runs again, readers
     * throw NullPointerException; for example, GameplayScreen reads placeNames.length and
     * moneyLabels[0].
     */
    public static void staticSuperCleaningRoutine() {
        confirmLabel = null;
        backLabel = null;
        loginLabel = null;
        nameLabel = null;
        passwordLabel = null;
        loggingInMessage = null;
        welcomeMessage = null;
        disconnectMessage = null;
        menuLabel = null;
        notConnectedMessage = null;
        saveLabel = null;
        avatarMenuTitle = null;
        // The arrays lose their references here too, so a caller that still holds an old array
        // keeps its contents, but reading through these fields fails.
        optionLabels = null;
        resetLabel = null;
        resetQuestion = null;
        vipLabel = null;
        accountLabel = null;
        fullWidthKey = null;
        resourceFile = null;
        actionLabel = null;
        emotionLabel = null;
        progressLabel = null;
        highPrefix = null;
        lowPrefix = null;
        infoLabels = null;
        costLabel = null;
        descriptionLabel = null;
        actionPrompts = null;
        removeQuestion = null;
        specialOptionLabel = null;
        enteringPrefix = null;
        placeNames = null;
        placesLabel = null;
        loadingMessage = null;
        rewardLabel = null;
        newCharacterLabel = null;
        resultMessage = null;
        exitLabel = null;
        quitLabel = null;
        teleportLabel = null;
        joinLabel = null;
        chatLabel = null;
        chatInputLabel = null;
        eventsLabel = null;
        commandLabel = null;
        serverLabel = null;
        mainMenuLabel = null;
        eventLabels = null;
        wheelArchive = null;
        wheelLabel = null;
        spinLabel = null;
        doneLabel = null;
        coinsLabel = null;
        gemsLabel = null;
        autoWheelLabel = null;
        wheelIdPrompt = null;
        wheelStrengthPrompt = null;
        savedMessage = null;
        firstChoiceLabel = null;
        secondChoiceLabel = null;
        choiceMenuTitle = null;
        softKeyLabel = null;
        waitTitle = null;
        groupLabels = null;
        outfitLabel = null;
        countPrefix = null;
        noItemMessage = null;
        itemLabel = null;
        cardLabel = null;
        missingPrefix = null;
        farmMenuLabels = null;
        bagLabel = null;
        removeLabel = null;
        discardLabel = null;
        rarePrefix = null;
        specialPrefix = null;
        sellPriceLabel = null;
        moneyLabels = null;
        selectLabel = null;
        swapLabel = null;
        unitSuffix = null;
        inputTitle = null;
        shopTitle = null;
        buyOneLabel = null;
        skillLabel = null;
        skillLabels = null;
        placeLabel = null;
        buildLabel = null;
        placedSuffix = null;
        labelSuffix = null;
        locationLabel = null;
        mapLabel = null;
        cellLabel = null;
        valueLabel = null;
        unitsLabel = null;
        homeFarmLabel = null;
        useLabel = null;
        charactersLabel = null;
        hideLabel = null;
        removeOneLabel = null;
        hideCloseLabel = null;
        wheelActionLabel = null;
        wheelRequestLabel = null;
        wheelValueLabel = null;
        runTaskLabel = null;
        resetDisplayLabel = null;
        // This is the last field cleared; it matches the last field that staticClinitSuperClone
        // restores.
        sendLabel = null;
    }
}
