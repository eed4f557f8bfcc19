/*
 * Text watcher that clears passwordInput whenever the watched text changes, so a password entered
 * for earlier input is not kept. Only onTextChanged does any work.
 */
package com.milavia.activity;

import android.text.Editable;
import android.text.TextWatcher;

class LoginTextWatcher implements TextWatcher {
    final LoginActivity loginActivity;

    LoginTextWatcher(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs on every changed character, including deletions and pasted text.
        loginActivity.passwordInput.setText(null);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
