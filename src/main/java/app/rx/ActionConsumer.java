package app.rx;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

/** An Rx Consumer around a Kotlin lambda (the shrinker's merged adapter; the case id is unused). */
public class ActionConsumer implements Consumer<Object> {
    public final Function1<Object, ?> block;

    /**
     * caseId is not stored. Only block is kept.
     */
    public ActionConsumer(int caseId, Function1 block) {
        this.block = block;
    }

    @Override
    public void accept(Object value) {
        // The block's return value is discarded, and anything it throws propagates to the Rx
        // caller.
        block.invoke(value);
    }
}
