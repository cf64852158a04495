/*
 * A BaseViewModel subclass that adds no state or behavior.
 */
package com.evvadex.skinswipe.viewmodel;

import com.evvadex.skinswipe.viewmodel.base.BaseViewModel;

public final class EmptyViewModel extends BaseViewModel {
}
