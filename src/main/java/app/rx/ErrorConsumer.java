package app.rx;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

/** The same adapter as ActionConsumer; callers use either name for success and for error. */
public class ErrorConsumer implements Consumer<Object> {
    public final Function1<Object, ?> block;

    /**
     * caseId is not stored. Only block is kept.
     */
    public ErrorConsumer(int caseId, Function1 block) {
        this.block = block;
    }

    @Override
    public void accept(Object value) {
        // The block's return value is discarded, and anything it throws propagates to the Rx
        // caller.
        block.invoke(value);
    }
}
