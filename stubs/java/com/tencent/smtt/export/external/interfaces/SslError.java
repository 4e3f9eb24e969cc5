// Stand-in for Tencent X5's SslError. X5 is not rebuilt here; its web view hands on to
// android.webkit, and this only names the error that X5 would pass.
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
}
