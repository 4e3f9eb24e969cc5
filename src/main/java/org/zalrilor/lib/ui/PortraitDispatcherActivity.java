/*
 * Behaves exactly like DispatcherActivity and declares no members of its own.
 */
package org.zalrilor.lib.ui;

public class PortraitDispatcherActivity extends DispatcherActivity {
}
