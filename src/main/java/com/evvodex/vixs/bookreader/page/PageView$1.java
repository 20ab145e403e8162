package com.evvodex.vixs.bookreader.page;

import com.evvodex.vixs.bookreader.page.animation.PageAnimation;

/**
 * Implements PageAnimation.OnPageChangeListener with no members of its own.
 */
class PageView$1 implements PageAnimation.OnPageChangeListener {
}
