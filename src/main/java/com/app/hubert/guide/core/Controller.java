/*
 * Declares an empty public class with no fields or methods.
 */
package com.app.hubert.guide.core;

public class Controller {
}
