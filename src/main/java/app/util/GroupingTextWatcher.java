/*
 * Inserts a space after every groupSize characters while the user types, deletes or pastes into an
 * EditText, and tries to keep the cursor beside the same content. beforeTextChanged records the
 * old length, the non-space count, the space count and the cursor. onTextChanged compares those
 * with the new text to decide whether to reformat and how far to move the cursor. afterTextChanged
 * rebuilds the text from its non-space characters and writes it back. The formatting flag links
 * the three callbacks and stops that write-back from being formatted a second time.
 */
package app.util;

import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * <pre>
 *     desc  : 按照指定长度自动分组
 * </pre>
 */

public class GroupingTextWatcher implements TextWatcher {

    /**
     * 输入框
     */
    public final EditText editText;

    /**
     * Text length before and after the latest edit; together with the non-space counts it shows
     * whether anything really changed.
     */
    public int previousLength;
    public int currentLength;

    public int previousDigitCount;
    public int currentDigitCount;

    /**
     * Emptied in beforeTextChanged and filled with the regrouped text in afterTextChanged.
     */
    public StringBuffer formatBuffer = new StringBuffer();

    public int mLocation = 0;

    public int previousSelectionEnd = 0;

    public int groupSize;
    public int previousSpaceCount = 0;
    /**
     * How far the cursor must move when the new non-space count differs from the old count minus
     * removed plus added characters, which happens when the removed or inserted span contained
     * spaces.
     */
    public int cursorOffset;
    /**
     * Set by onTextChanged when an edit needs regrouping. It is still true during the nested
     * callbacks caused by the write-back, and it makes them return early.
     */
    public boolean formatting = false;
    public boolean cursorAdjust;
    /**
     * Marks an insertion of at least groupSize characters, which is treated as a paste when the
     * cursor is placed.
     */
    public boolean pasted;
    public int insertedCount;
    public LinearLayout emptyHintView;

    /**
     * 分隔符为空格的number键盘
     */
    private class SpaceDigitsKeyListener extends DigitsKeyListener {
        /**
         * Accepts only the ten digits and the space separator.
         */
        public char[] acceptedChars = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', ' '};

        public SpaceDigitsKeyListener() {
            super();
        }

        @Override
        public char[] getAcceptedChars() {
            return acceptedChars;
        }
    }

    /**
     * @param editText  输入框
     * @param groupSize 分组长度，组与组之间用空格隔开
     */
    public GroupingTextWatcher(EditText editText, int groupSize) {
        // Input types are compared exactly, so a number type with extra flags, or any class other
        // than text, reaches the exception. A plain number field becomes a text field whose
        // listener accepts digits and spaces.
        if (editText.getInputType() == InputType.TYPE_CLASS_NUMBER) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            editText.setKeyListener(new SpaceDigitsKeyListener());
        } else if (editText.getInputType() == InputType.TYPE_CLASS_TEXT) {
        } else {
            throw new IllegalArgumentException("EditText only support TEXT and NUMBER InputTyp！");
        }

        this.editText = editText;
        this.groupSize = groupSize;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // These values are recorded before every change, including the write-back this watcher
        // performs itself.
        previousLength = s.length();
        previousDigitCount = s.toString().replaceAll(" ", "").length();
        previousSelectionEnd = editText.getSelectionEnd();
        if (formatBuffer.length() > 0) {
            formatBuffer.delete(0, formatBuffer.length());
        }
        previousSpaceCount = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == ' ')
                previousSpaceCount++;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        currentLength = s.length();
        currentDigitCount = s.toString().replaceAll(" ", "").length();
        // With groupSize 4, inserting 8 characters at once sets pasted with insertedCount 8. A
        // groupSize below 2 never counts as a paste.
        if (groupSize >= 2 && count >= groupSize) {
            pasted = true;
            insertedCount = count;
        } else {
            pasted = false;
            insertedCount = 0;
        }
        // This call comes from the write-back in afterTextChanged. Clearing the flag here also
        // makes the nested afterTextChanged skip formatting.
        if (formatting) {
            formatting = false;
            return;
        }

        // Text shorter than groupSize cannot hold a separator, so nothing is regrouped.
        if (currentLength <= (groupSize - 1)) {
            formatting = false;
            return;
        }

        if (previousLength == currentLength && previousDigitCount == currentDigitCount) {
            formatting = false;
            return;
        } else {
            formatting = true;
        }
        // A delete of a single character never uses cursorOffset; afterTextChanged handles a
        // cursor that lands on a separator instead.
        if (before == 1 && count == 0) {
            cursorAdjust = false;
        } else {
            cursorAdjust = !(previousLength - previousSpaceCount - before + count == currentDigitCount);
        }

        if (cursorAdjust) {
            cursorOffset = currentDigitCount - (previousLength - previousSpaceCount - before + count);
        } else {
            cursorOffset = 0;
        }
    }


    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            mLocation = editText.getSelectionEnd();
            formatBuffer.append(s.toString().replace(" ", ""));
            int spaceCount = 0;
            for(int i = 0; i<  formatBuffer.length(); i++ ) {
                // The k-th space goes at index groupSize*(k+1)+k, which is 4, 9, 14 for groupSize
                // 4. The loop bound grows with each insert, and no space is added after a final
                // full group, so "12345678" becomes "1234 5678" and "123456789" becomes "1234 5678
                // 9".
                if (i== (groupSize*(spaceCount + 1) + spaceCount)) {
                    spaceCount++;
                    formatBuffer.insert(i, (char) ' ');
                }
            }
            if (pasted) {
                // Moves the cursor one extra place per full group pasted, so 8 characters with
                // groupSize 4 move it 2 further.
                mLocation += insertedCount / groupSize;
                pasted = false;
            } else {
                if (cursorAdjust) {
                    mLocation += cursorOffset;
                } else {
                    // A cursor at a multiple of groupSize+1 sits where a separator now is. With
                    // groupSize 4, typing a fifth digit gives "12345" with the cursor at 5, which
                    // moves to 6 after "1234 5". Deleting that 5 with the cursor at 6 leaves the
                    // cursor at 5, which moves back to 4.
                    if (mLocation % (groupSize + 1) == 0) {
                        if (previousSelectionEnd <= mLocation) {
                            mLocation += 1;
                        } else {
                            mLocation -= 1;
                        }
                    }
                }
            }
            String formatedString = formatBuffer.toString();
            // Keeps the cursor inside the rebuilt text before it is placed.
            if (mLocation > formatedString.length()) {
                mLocation = formatedString.length();
            } else if (mLocation < 0) {
                mLocation = 0;
            }
            // Replacing the Editable re-enters the watcher, so the cursor is set afterwards, on
            // the final text.
            s.replace(0, s.length(), formatedString);
            Selection.setSelection(editText.getText(), mLocation);

        }
        // Runs on every change: whenever the field ends up empty, the optional emptyHintView is
        // hidden.
        if (s.length() <= 0) {
            if (emptyHintView != null) {
                emptyHintView.setVisibility(View.GONE);
            }
        }
    }
}
