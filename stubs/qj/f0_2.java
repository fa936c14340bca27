// Stand-in: Crashlytics' report model under the minified name qj.f0_2 (the crashlytics AAR in the pom predates it); e_2.d_2.a_2.c_2 is a process's details (name, pid, importance, default process) with its builder.
package qj;

public abstract class f0_2 {
    public static final class e_2 {
        public static final class d_2 {
            public static final class a_2 {
                public static final class c_2 {
                    private final String processName;
                    private final int pid;
                    private final int importance;
                    private final boolean defaultProcess;

                    private c_2(String processName, int pid, int importance, boolean defaultProcess) {
                        this.processName = processName;
                        this.pid = pid;
                        this.importance = importance;
                        this.defaultProcess = defaultProcess;
                    }

                    public static Builder a() {
                        return new Builder();
                    }

                    public int c() { return pid; }

                    public static final class Builder {
                        private String processName;
                        private int pid;
                        private int importance;
                        private boolean defaultProcess;

                        public Builder e(String processName) { this.processName = processName; return this; }
                        public Builder d(int pid) { this.pid = pid; return this; }
                        public Builder c(int importance) { this.importance = importance; return this; }
                        public Builder b(boolean defaultProcess) { this.defaultProcess = defaultProcess; return this; }

                        public c_2 a() {
                            // Only processName is checked here; the Crashlytics builder also
                            // throws when pid, importance or defaultProcess was never set, where
                            // this one leaves them at 0 and false.
                            if (processName == null) throw new IllegalStateException("Missing required properties: processName");
                            return new c_2(processName, pid, importance, defaultProcess);
                        }
                    }
                }
            }
        }
    }
}
