package unnamed;

import calrarel.CalraRel;

/**
 * The tutorial's texts: a step each, a page for each line of a step, and the labels of its keys.
 */
public final class TutorialTexts {

    public static String closeLabel = "Đóng";
    public static String nextLabel = "Tiếp";
    public static String doneLabel = "Xong";

    static {
        CalraRel.classLoaded("MessageIds");
    }

    /** The character's slots, one step for each. */
    public static String[][] getTutorialTexts() {
        return new String[][] {{"Đây là mũ của bạn."}, {"Đây là áo."}, {"Đây là quần."}, {"Đây là tóc."},
                {"Đây là giày."}, {"Bạn đã biết nhân vật của mình."}};
    }

    /** The first map: a step for each of its three places. */
    public static String[][] getLevelTexts() {
        return new String[][] {{"Chào mừng bạn!", "Dùng phím mũi tên để đi."}, {"Đến đây để gặp bạn bè."},
                {"Đây là đường ra khỏi làng."}};
    }

    public static String[][] getBonusTexts() {
        return new String[][] {{"Đây là khu thưởng.", "Mỗi ngày hãy ghé qua."}, {"Nhận quà ở đây."},
                {"Quay lại đây khi cần."}};
    }

    /** The farm: a step for each of its places. */
    public static String[][] getStateTexts() {
        return new String[][] {{"Đây là nông trại của bạn."}, {"Làm đất rồi gieo hạt."}, {"Tưới nước cho cây."},
                {"Thu hoạch khi cây chín."}};
    }

    public static String[][] getTrainingTexts() {
        return new String[][] {{"Đây là ô đất."}, {"Chọn ô đất để chăm sóc."}, {"Cây lớn dần theo giờ."},
                {"Nút này mở menu."}, {"Đây là kho."}, {"Đây là thanh công cụ."}, {"Nút này để quay về."}};
    }

    public static String[][] getIntroTexts() {
        return new String[][] {{"Đây là hầm.", "Đi vào để chiến đấu."}};
    }

    public static String[][] getHintTexts() {
        return new String[][] {{"Đây là bãi câu cá."}, {"Thả câu ở đây."}, {"Bán cá ở đây."}, {"Chúc bạn câu vui."}};
    }

    public static String[][] getTextHints() {
        return new String[][] {{"Nhấn phím giữa để chọn."}};
    }

    public static String[] getClosingTexts() {
        return new String[] {"Bạn đã xong phần hướng dẫn ở đây."};
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MessageIds");
        closeLabel = "Đóng";
        nextLabel = "Tiếp";
        doneLabel = "Xong";
    }

    public static void staticSuperCleaningRoutine() {
        closeLabel = null;
        nextLabel = null;
        doneLabel = null;
    }
}
