/*
 * Stand-in for com.yarolegovich:discrete-scrollview's DiscreteScrollItemTransformer (not served
 * here): shapes an item by its position relative to the centre.
 */
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
