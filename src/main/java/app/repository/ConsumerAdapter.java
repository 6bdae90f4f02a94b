package app.repository;

import kotlin.jvm.functions.Function1;

/** app.rx.ActionConsumer under the name the details presenter gives it (an Rx Consumer around a Kotlin lambda). */
public final class ConsumerAdapter extends app.rx.ActionConsumer {
    /**
     * caseId is passed on, and ActionConsumer does not keep it.
     */
    public ConsumerAdapter(int caseId, Function1 block) {
        super(caseId, block);
    }
}
