package com.sw.ugames.bridge.request;

import androidx.lifecycle.ViewModel;

/**
 * The authorization screen's requests: it sends none itself, the grant is the screen's result.
 */
public class AuthLoginRequestVM extends ViewModel {
}
