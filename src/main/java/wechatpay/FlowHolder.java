package wechatpay;

import t3.G_2;
import t3.I_2;
import t3.t_2;

public final class FlowHolder {
    public static final FlowHolder INSTANCE = new FlowHolder();
    /**
     * Static fields initialize in order; initialDelay must come before stateFlow, which reads it.
     */
    public static final t_2 initialDelay = I_2.a(0L);
    public static final G_2 stateFlow = t3.f_2.a(initialDelay);

    public final G_2 getStateFlow() {
        return stateFlow;
    }
}
