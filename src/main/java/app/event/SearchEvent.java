/*
 * Search data, meaning the text entered and the module it came from. SearchEventBuilder fills it,
 * and reportSearch sends both fields with the userId.
 */
package app.event;

public class SearchEvent {


    /**
     * 搜索内容
     */
    public String searchContent;
    /**
     * 模块位置
     */
    public String modelPos;


    /**
     * reportSearch writes this text to the log before sending the event.
     */
    @Override
    public String toString() {
        return "SearchEvent{" +
                "searchContent='" + searchContent + '\'' +
                ", modelPos='" + modelPos + '\'' +
                '}';
    }

    /**
     * Setters chain; build copies both fields into a new event, leaving unset ones null.
     */
    public static class SearchEventBuilder {
        /**
         * 搜索内容
         */
        public String searchContent;
        /**
         * 模块位置
         */
        public String modelPos;

        public SearchEvent build() {
            SearchEvent searchEvent = new SearchEvent();
            searchEvent.modelPos = this.modelPos;
            searchEvent.searchContent = this.searchContent;
            return searchEvent;
        }

        public SearchEventBuilder setModelPos(String modelPos) {
            this.modelPos = modelPos;
            return this;
        }

        public SearchEventBuilder setSearchContent(String searchContent) {
            this.searchContent = searchContent;
            return this;
        }
    }
}
