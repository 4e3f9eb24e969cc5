/*
 * Confirmation dialog on the dialog_base layout with no ViewModel, storing itself under binding
 * key 5; its dialog bean takes message as the builder argument, title as content and subtitle as
 * confirm-button text.
 */
package app.base;

import com.sw.ugames.R;
import com.sw.ugames.bean.CommonDialogBean;

public class ConfirmDialogItem  extends BaseDialogFragment{

    @Override
    public void initViews() {

    }

    @Override
    public DataBindingBuilder createBindingParams() {
        return new DataBindingBuilder(R.layout.dialog_base,null)
                .putIfAbsent(5,this);
    }

    @Override
    public CommonDialogBean getDialogBean() {
        return new CommonDialogBean.Builder(message)
                .setContent(title)
                .setConfirmBtnText(subtitle)
                .build();
    }
}
