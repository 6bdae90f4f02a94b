/*
 * Forwards each TextWatcher callback to an optional Kotlin function supplied at construction, so
 * callers set only the phases they need. Any phase given as null is ignored.
 */
package app.util;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
/**
 * A simple implementation of the {@link TextWatcher} interface.
 */
public final class SimpleTextWatcher implements TextWatcher {
    public final Function4<CharSequence, Integer, Integer, Integer, Unit> beforeChangedAction;
    public final Function4<CharSequence, Integer, Integer, Integer, Unit> onChangedAction;
    public final Function1<Editable, Unit> afterChangedAction;

    public SimpleTextWatcher(
            Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> beforeChangedAction,
            Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> onChangedAction,
            Function1<? super Editable, Unit> afterChangedAction) {
        // The unchecked casts drop the wildcards, so the callbacks can be invoked directly with
        // this watcher's arguments.
        this.beforeChangedAction = (Function4<CharSequence, Integer, Integer, Integer, Unit>) beforeChangedAction;
        this.onChangedAction = (Function4<CharSequence, Integer, Integer, Integer, Unit>) onChangedAction;
        this.afterChangedAction = (Function1<Editable, Unit>) afterChangedAction;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (beforeChangedAction != null) {
            beforeChangedAction.invoke(s, start, count, after);
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The argument order differs from beforeTextChanged: here the third value is the length of
        // the replaced text and the fourth is the length of the new text.
        if (onChangedAction != null) {
            onChangedAction.invoke(s, start, before, count);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The Editable is passed as is, so an action that edits it triggers these callbacks again.
        if (afterChangedAction != null) {
            afterChangedAction.invoke(s);
        }
    }
}
