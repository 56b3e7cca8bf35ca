/*
 * Declares an empty abstract base type that has no members or behavior.
 */
package com.jc.mycommonbase.widget.progressbar.common;

public abstract class ProgressBarBase {
}
