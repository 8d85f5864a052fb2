/*
 * Application subclass with no members; it keeps the framework's default behaviour.
 */
package com.elrizo.siilawy;

import android.app.Application;

public class App extends Application {
}
