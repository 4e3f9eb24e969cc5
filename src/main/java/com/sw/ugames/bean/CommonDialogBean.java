/*
 * A dialog's text, made through Builder, which takes the title up front and the rest by chained
 * setters.
 */
package com.sw.ugames.bean;

/**
 * What a common dialog shows: a title, its content and the confirm button's text.
 */
public class CommonDialogBean {
    public String title;
    public CharSequence content;
    public String confirmBtnText;

    public String getTitle() { return title; }
    public CharSequence getContent() { return content; }
    public String getConfirmBtnText() { return confirmBtnText; }
    public static class Builder {
        private final CommonDialogBean bean = new CommonDialogBean();
    
        /**
         * content and confirmBtnText stay null unless their setters are called.
         */
        public Builder(String title) { bean.title = title; }
        public Builder setContent(CharSequence content) { bean.content = content; return this; }
        public Builder setConfirmBtnText(String text) { bean.confirmBtnText = text; return this; }
        /**
         * Returns the builder's own bean, so setters called after build still change it.
         */
        public CommonDialogBean build() { return bean; }
    }
}
