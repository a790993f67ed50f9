// Stand-in for mmupnp (net.mm2d.upnp), which no registry serves; written for this project.
package net.mm2d.upnp;

import java.net.NetworkInterface;

import kotlin.jvm.functions.Function1;

public class ControlPointFactory {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Iterable<NetworkInterface> interfaces;
        private Function1<Runnable, Boolean> callbackHandler;

        /** The interfaces to search on; all of the machine's when not set. */
        public Builder setInterfaces(Iterable<NetworkInterface> interfaces) {
            this.interfaces = interfaces;
            return this;
        }

        /** Runs each listener and action callback; answers false to have it run on the calling thread. */
        public Builder setCallbackHandler(Function1<Runnable, Boolean> callbackHandler) {
            this.callbackHandler = callbackHandler;
            return this;
        }

        public ControlPoint build() {
            return new ControlPoint(interfaces, callbackHandler);
        }
    }
}
