/*
 * Holds two-way-bindable form fields for account, game, server and role, plus a live data holder
 * for the user bean. There is no logic, and the fields only hold values set by other code.
 */
package app.home.vm;

import com.sw.ugames.bean.UserBean;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public class UserInfoViewModel extends ViewModel {

    public final ObservableField<Integer> accountId = new ObservableField<>();
    public final ObservableField<String> gameName = new ObservableField<>();
    public final ObservableField<String> serverName = new ObservableField<>();
    public final ObservableField<String> roleName = new ObservableField<>();
    public final ObservableField<String> accountName = new ObservableField<>();

    public final MutableLiveData<UserBean> userInfo = new MutableLiveData<>();
}
