/*
 * Inflates the text-search dialog layout and keeps its input field and two buttons, looked up by
 * id through a slot table.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

/**
 * Binding for dialog_search_by_text, the text-search dialog (the mapper's
 * DialogSearchByTextBinding and KeyboardDialog's DialogKeyboardBinding are this one class).
 */
public class DialogKeyboardBinding extends PlainBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 3 hold the input, clear and submit views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edSearch, 1);
    sViewsWithIds.put(R.id.btnClear, 2);
    sViewsWithIds.put(R.id.btnSubmit, 3);
  }

  public final EditText inputText;
  public final View clearButton;
  public final View submitButton;

  public DialogKeyboardBinding(DataBindingComponent bindingComponent, View root) {
    // Size 4 covers slots 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DialogKeyboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields, so zero.
    super(bindingComponent, root, 0);
    this.inputText = (EditText) bindings[1];
    // The buttons are typed as plain View, so any view class in the layout passes the cast.
    this.clearButton = (View) bindings[2];
    this.submitButton = (View) bindings[3];
    setRootTag(root);
  }

  /**
   * Inflates without a parent and unattached, as the dialog's content.
   */
  public static DialogKeyboardBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.dialog_search_by_text, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
