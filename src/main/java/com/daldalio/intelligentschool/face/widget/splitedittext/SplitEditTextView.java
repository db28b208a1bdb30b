/*
 * Keeps a real EditText underneath for input, focus and the keyboard, but removes its background
 * and draws six boxes instead, one character per box. onDraw does not call the superclass, so the
 * EditText's own text is never drawn. The constructor forces a numeric input type, caps the length
 * at six with a filter and attaches a watcher that forwards each change to the OnInputListener.
 * onDraw reads the current text and transformation method on every pass, so masking follows the
 * input type set in the layout.
 */
package com.daldalio.intelligentschool.face.widget.splitedittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 分格数字输入框（6 格）：每格一个字符，密码输入类型时显示圆点。
 * 内容变化回调 onInputChanged，输满 6 位回调 onInputFinished。
 */
public class SplitEditTextView extends AppCompatEditText {

    private static final int COUNT = 6;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private OnInputListener onInputListener;

    public SplitEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // An input type that already carries the number class bit, such as numberPassword, is kept
        // so that its password variation survives; any other type is replaced.
        if ((getInputType() & InputType.TYPE_CLASS_NUMBER) == 0) {
            setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // The filter keeps text.length() at most COUNT, which onDraw and the finished check rely
        // on. It replaces any filters set in XML.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        setCursorVisible(false);
        // Long-press is off, so no selection or paste menu opens over the boxes.
        setLongClickable(false);
        setBackground(null);
        float density = getResources().getDisplayMetrics().density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        // Text color and size are copied once from the EditText attributes, so later setTextColor
        // or setTextSize calls do not reach textPaint.
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextSize(getTextSize());
        textPaint.setTextAlign(Paint.Align.CENTER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onInputListener != null) {
                    String text = s.toString();
                    onInputListener.onInputChanged(text);
                    // This fires on every change that reaches six characters, so onInputFinished
                    // can come again after a delete and a retype.
                    if (text.length() == COUNT) {
                        onInputListener.onInputFinished(text);
                    }
                }
            }
        });
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = getResources().getDisplayMetrics().density * 8;
        // Example: with a gap of 8 dp at density 2 (16 px) in a 600 px wide view, each box is (600
        // - 80) / 6 ≈ 86.7 px wide.
        float boxWidth = (getWidth() - gap * (COUNT - 1)) / COUNT;
        float height = getHeight();
        String text = getText() == null ? "" : getText().toString();
        boolean password = getTransformationMethod() instanceof PasswordTransformationMethod;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < COUNT; i++) {
            float left = i * (boxWidth + gap);
            rect.set(left, 0, left + boxWidth, height);
            // Insetting by half the stroke keeps the whole border inside the box instead of half
            // of it being clipped at the view edges.
            rect.inset(boxPaint.getStrokeWidth() / 2, boxPaint.getStrokeWidth() / 2);
            // The box at index text.length() is the next one to fill and is highlighted only while
            // focused. When all six are filled, no box matches.
            boxPaint.setColor(i == text.length() && isFocused() ? 0xFF2F7BFF : 0xFFCCCCCC);
            canvas.drawRoundRect(rect, gap / 2, gap / 2, boxPaint);
            if (i < text.length()) {
                if (password) {
                    canvas.drawCircle(rect.centerX(), rect.centerY(), height / 10, textPaint);
                } else {
                    // Subtracting the average of ascent and descent centers the glyph vertically
                    // on the box center, because ascent is negative.
                    canvas.drawText(text.substring(i, i + 1), rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
                }
            }
        }
    }
}
