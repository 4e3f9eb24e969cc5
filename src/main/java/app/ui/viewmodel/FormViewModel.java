package app.ui.viewmodel;

import androidx.databinding.ObservableBoolean;

import f.n.w;
import f.r.d0;

/**
 * Form fields bound both ways; enabled and verified are driven by the view, not set here.
 */
public class FormViewModel extends d0 {

    public FormViewModel() {
    }

    public final w<String> name = new w<>();//姓名
    public final w<String> phone = new w<>();//电话
    public final w<String> email = new w<>();//邮箱
    public final ObservableBoolean agreed = new ObservableBoolean();//协议
    public final ObservableBoolean enabled = new ObservableBoolean();//按钮
    public final w<String> address = new w<>();//地址
    public final w<String> remark = new w<>();//说明
    public final ObservableBoolean verified = new ObservableBoolean();//校验
    /**
     * Controls whether the password is shown.
     */
    public final ObservableBoolean visible = new ObservableBoolean();//密码

}
