/*
 * Holds the current name in one subject that observeName hands out and setName feeds. The
 * constructor first attaches a chain that writes present names back to the string preference, then
 * seeds the subject with the stored value.
 */
package app.core;

import jm.Observable;

import preferences.StringPreference;

public class DefaultNameStore implements NameStore {
    private final qn.a_2 subject = qn.a_2.s1();

    public DefaultNameStore(StringPreference preference) {
        // Persists every change after the initial value.
        subject.I0(1)
                .W(x -> ((com.google.common.base.Optional)x).isPresent())
                .m0(x -> (String)((com.google.common.base.Optional)x).get())
                .O0(x -> preference.set((String) x));

        // fromNullable turns an unset preference or a null name into an absent Optional, which the
        // isPresent filter keeps from being written.
        subject.a(com.google.common.base.Optional.fromNullable(preference.get()));
    }

    @Override
    public Observable observeName() {
        return subject;
    }

    @Override
    public void setName(String name) {
        subject.a(com.google.common.base.Optional.fromNullable(name));
    }
}
