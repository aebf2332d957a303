// Stand-in for NewbieGuide's HighlightOptions (NewbieGuide is not served on Maven Central): extra
// settings of one highlight; the app uses the defaults, which change nothing here.
package com.app.hubert.guide.model;

public class HighlightOptions {
}
