/*
 * Mirrors typing in a text field to a remote device as keypress requests, and on submit hands the
 * trimmed text to a SearchListener. onCreate inflates the layout, forces the soft keyboard up and
 * calls setupListeners. The text watcher installed there compares each change with lastText and
 * sends either literal characters through sendText or backspaces through sendBackspace. Both
 * senders build a KeypressRequest on the base URL from UrlHelper and run it in a RequestTask whose
 * callbacks ignore the outcome. The overridden dismiss reads binding, so it depends on onCreate
 * having run.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import app.ads.AnalyticsLogger;
import app.ads.KeyAction;
import app.ads.UrlHelper;
import app.databinding.DialogKeyboardBinding;

import app.task.RequestCallback;
import app.task.RequestTask;
import remote.core.RemoteRequest;
import remote.request.KeyValue;
import remote.request.KeypressRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayDeque;

public class KeyboardDialog extends Dialog {
    public final Context context;
    public final SearchListener callback;
    /**
     * Assigned in onCreate; setupListeners and dismiss both read it, so neither may run before
     * onCreate.
     */
    public DialogKeyboardBinding binding;
    /**
     * Text already mirrored to the device; the watcher compares each new text with it to decide
     * what to send, and updates it before sending.
     */
    public String lastText = "";

    /**
     * Callback interface for when user submits search text
     */
    public interface SearchListener {
        void onSearch(String text);
    }

    public KeyboardDialog(Context context, SearchListener callback) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void dismiss() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard that onCreate forced open, because a forced keyboard stays up until
        // it is hidden explicitly.
        imm.hideSoftInputFromWindow(binding.inputText.getWindowToken(), 0);
        super.dismiss();
    }

    public final void sendBackspace() {
        String url = UrlHelper.getBaseUrl(context);
        // Sends one backspace key per call; callers repeat the call to delete several characters.
        RemoteRequest baseRequest = new RemoteRequest(url, KeyValue.BACKSPACE.getValue());
        KeypressRequest actionDialRequest = new KeypressRequest(baseRequest, null);

        RequestTask task = new RequestTask(actionDialRequest, new RequestCallback() {
            @Override
            public void onAction(KeyAction action, RequestTask.Result result) {

            }

            @Override
            public void onComplete(RequestTask.Result result) {

            }
        });
        // Success or failure is never checked, because both callbacks are empty.
        task.execute(KeyAction.keypress);
    }

    public final void sendText(String text) {
        String url = UrlHelper.getBaseUrl(context);
        // The text is URL-encoded (a space as "%20") and appended to the LIT_ key value.
        RemoteRequest baseRequest = new RemoteRequest(url, KeyValue.LIT_.getValue() + encodeLiteral(text));
        KeypressRequest actionDialRequest = new KeypressRequest(baseRequest, null);

        RequestTask task = new RequestTask(actionDialRequest, new RequestCallback() {
            @Override
            public void onAction(KeyAction action, RequestTask.Result result) {

            }

            @Override
            public void onComplete(RequestTask.Result result) {

            }
        });
        task.execute(KeyAction.keypress);
        new ArrayDeque<>();
    }

    /** URL-encodes text for the /keypress/Lit_ path: UTF-8, a space as "%20". */
    public static String encodeLiteral(String text) {
        try {
            // URLEncoder turns a space into "+" and a literal "+" into "%2B", so the replace
            // changes only spaces: "a b+" becomes "a+b%2B" and then "a%20b%2B".
            return URLEncoder.encode(text, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected; the checked
            // exception is rethrown as unchecked.
            throw new IllegalStateException(e);
        }
    }

    /** Number of leading characters that a and b share. */
    private static int commonPrefixLength(String a, String b) {
        int n = Math.min(a.length(), b.length());
        int i = 0;
        // Stops at the first differing character or at the end of the shorter string, e.g. "abc"
        // and "abd" give 2, and an empty string with anything gives 0.
        while (i < n && a.charAt(i) == b.charAt(i)) {
            i++;
        }
        return i;
    }

    public final void setupListeners() {
        binding.inputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionID, KeyEvent keyEvent) {
                // Consumes only a key-down DEL that arrives together with the done action; every
                // other editor action falls through to the default handling.
                if (actionID == EditorInfo.IME_ACTION_DONE && keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                    if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        sendBackspace();
                        return true;
                    }
                }
                return false;
            }
        });

        binding.inputText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Returning true consumes the key-down, so the field does not delete a character
                // itself and the watcher sends no second backspace for the same press; key-up
                // events are not consumed.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        sendBackspace();
                        return true;
                    }
                }
                return false;
            }
        });

        binding.inputText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                final String newText = s.toString();
                // Positive when the text grew and negative when it shrank, e.g. "ab" to "abcd"
                // gives 2.
                int offset = newText.length() - lastText.length();

                // If the text was erased
                if (newText.equals("")) {

                    // Work out how many characters were erased
                    offset = lastText.length() - newText.length();

                    // Clearing the whole field from "abc" sends three backspaces, one per
                    // character mirrored before.
                    for (int i = 0; i < offset; ++i) {
                        sendBackspace();
                    }

                    lastText = newText;
                    return;
                } else if (offset > 1) {
                    // If the offset is more than 1, this suggests a paste was used; send only the added text
                    final int prefix = commonPrefixLength(lastText, newText);
                    // The prefix is at most lastText.length(), so prefix + offset never passes
                    // newText.length(); for "ab" to "abcd" it is 2 + 2.
                    final String remoteText = newText.substring(prefix, prefix + offset);

                    // Only the added characters are sent, e.g. "ab" to "abcd" sends "cd".
                    // lastText is updated before sending.
                    lastText = newText;

                    sendText(remoteText);
                    return;
                }

                String newChar = null;

                final int changeAt = commonPrefixLength(lastText, newText);
                if (changeAt < newText.length()) {
                    // A same-length edit or a one-character insert sends the first character that
                    // differs, e.g. "abc" to "abd" sends "d" and "abc" to "abxc" sends "x".
                    newChar = newText.substring(changeAt, changeAt + 1);
                }

                // Check the user didn't just erase the last character
                final int previousLength = lastText.length();
                final int newLength = newText.length();
                if (previousLength > newLength) {
                    // A shrink that leaves some text is sent as a backspace; the sentinel cannot
                    // clash with typed input because newChar is otherwise exactly one character.
                    newChar = "BACKSPACE";
                }

                // Store the last text now the new text has been entered
                lastText = newText;

                if (newChar == null) {
                    // When the text is unchanged nothing is sent, but lastText has already been
                    // updated.
                    return;
                }

                // Handle whitespace if it was entered here
                if (newChar.equals("BACKSPACE")) {
                    sendBackspace();
                } else {
                    sendText(newChar);

                }
            }


            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Initialize ViewBinding
        binding = DialogKeyboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setCancelable(false);

        // Log screen view event
        AnalyticsLogger.logScreenView("enter_text_page", "dialog");

        // Request focus and show keyboard
        binding.inputText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly, which the overridden
        // dismiss does.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        // Called after binding is assigned, because every listener it installs reads binding.
        setupListeners();

        // Clear button
        binding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires the watcher's empty-text branch first, so the device receives one
                // backspace per mirrored character before the dialog closes.
                binding.inputText.setText("");
                KeyboardDialog.this.dismiss();
            }
        });

        // Submit button
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(binding.inputText.getText().toString().trim())) {
                    if (callback != null) {
                        // The search text is trimmed, although the device already received the
                        // untrimmed characters as they were typed.
                        callback.onSearch(binding.inputText.getText().toString().trim());
                    }
                    KeyboardDialog.this.dismiss();
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.please_enter_keyword), Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
