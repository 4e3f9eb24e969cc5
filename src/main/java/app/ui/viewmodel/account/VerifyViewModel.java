package app.ui.viewmodel.account;

import androidx.databinding.ObservableBoolean;

import f.n.w;
import f.r.d0;

/**
 * Verification code entry plus the password visibility toggle.
 */
public class VerifyViewModel extends d0 {
    public final w<String> title = new w<>();
    public final w<String> code = new w<>();
    public final ObservableBoolean passwordVisible = new ObservableBoolean();
}
