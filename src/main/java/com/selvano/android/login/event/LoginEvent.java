/*
 * Event carrying a logged-in flag that defaults to false; both presenters post it set to true.
 */
package com.selvano.android.login.event;

public class LoginEvent {

    private boolean loggedIn = false;

    public boolean getLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }
}
