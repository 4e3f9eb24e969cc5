/*
 * Describes one game list exposure or click and is built field by field through
 * GameClickEventBuilder. UmengEventReporter.reportGameClick reads clickNum to choose between a
 * click and an exposure report, and formats modelPos, gameName and listPos into one string.
 */
package app.event;

public class GameClickEvent {

    /**
     * 游戏名称
     */
    public String gameName;
    /**
     * 列表位置
     */
    public int listPos;

    /**
     * 曝光量
     */
    public int appearNum;

    /**
     * 模块位置
     */
    public String modelPos;

    /**
     * 点击量
     */
    public int clickNum;

    public GameClickEvent() {
    }


    @Override
    public String toString() {
        return "GameClickEvent{" +
                "gameName='" + gameName + '\'' +
                ", listPos=" + listPos +
                ", appearNum=" + appearNum +
                ", modelPos='" + modelPos + '\'' +
                ", clickNum=" + clickNum +
                '}';
    }

    /**
     * Fields are public and setters return the builder for chaining; unset ints stay 0, which
     * reportGameClick treats as an exposure rather than a click.
     */
    public static class GameClickEventBuilder {

        /**
         * 游戏名称
         */
        public String gameName;
        /**
         * 列表位置
         */
        public int listPos;

        /**
         * 曝光量
         */
        public int appearNum;

        /**
         * 模块位置
         */
        public String modelPos;

        /**
         * 点击量
         */
        public int clickNum;

        public GameClickEventBuilder setAppearNum(int appearNum) {
            this.appearNum = appearNum;
            return this;
        }

        /**
         * Copies all five fields into a new event, so changing the builder later leaves built
         * events unchanged and the builder can be reused.
         */
        public GameClickEvent build() {
            GameClickEvent gameClickEvent = new GameClickEvent();
            gameClickEvent.gameName = this.gameName;
            gameClickEvent.modelPos = this.modelPos;
            gameClickEvent.clickNum = this.clickNum;
            gameClickEvent.appearNum = this.appearNum;
            gameClickEvent.listPos = this.listPos;
            return gameClickEvent;
        }

        /**
         * Any nonzero value makes reportGameClick send a click event instead of an exposure.
         */
        public GameClickEventBuilder setClickNum(int clickNum) {
            this.clickNum = clickNum;
            return this;
        }


        public GameClickEventBuilder setGameName(String gameName) {
            this.gameName = gameName;
            return this;
        }


        public GameClickEventBuilder setListPos(int listPos) {
            this.listPos = listPos;
            return this;
        }

        public GameClickEventBuilder setModelPos(String modelPos) {
            this.modelPos = modelPos;
            return this;
        }

    }
}
