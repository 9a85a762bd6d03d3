/*
 * Exposes the ItemViewModel built by a fragment-level component.
 */
package com.galtalix.cowabunga.component;

import com.galtalix.cowabunga.viewmodel.ItemViewModel;

public interface FragmentComponent {

    ItemViewModel getPresenter();

}
