package app.repository;

import kotlin.jvm.functions.Function1;

/** app.rx.ErrorConsumer under the name the details presenter gives it (its error consumers). */
public final class ErrorConsumerAdapter extends app.rx.ErrorConsumer {
    /**
     * caseId is passed on, and ErrorConsumer does not keep it.
     */
    public ErrorConsumerAdapter(int caseId, Function1 block) {
        super(caseId, block);
    }
}
