/*
 * Holds a form's inputs and flags as observable fields that a bound layout reads and writes.
 */
package app.ui.viewmodel;

import androidx.databinding.ObservableBoolean;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class FormViewModel extends ViewModel {

    /**
     * Sets nothing, so every string field starts null and every boolean starts false.
     */
    public FormViewModel() {
    }

    public final ObservableField<String> name = new ObservableField<>();//姓名
    public final ObservableField<String> phone = new ObservableField<>();//电话
    public final ObservableField<String> email = new ObservableField<>();//邮箱
    public final ObservableBoolean agreed = new ObservableBoolean();//协议
    /**
     * Nothing in this class derives enabled from the other fields, so whatever changes the inputs
     * must update it too.
     */
    public final ObservableBoolean enabled = new ObservableBoolean();//按钮
    public final ObservableField<String> address = new ObservableField<>();//地址
    public final ObservableField<String> remark = new ObservableField<>();//说明
    public final ObservableBoolean verified = new ObservableBoolean();//校验
    public final ObservableBoolean visible = new ObservableBoolean();//密码

}
