/*
 * Wraps a positional list of remote-config entries and exposes selected slots through getters.
 * Each getter returns the element at the index in its name, cast to String. The getters share only
 * the values list; no slot is parsed, checked or cached, so every call reads the list as it is at
 * that moment. Slots are read in no particular order and many indices are never read; for example,
 * nothing reads index 0, 1 or 2.
 */
package app.core;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RemoteConfigValues {
    /**
     * The reference passed in is stored as is, so later changes to that list show through every
     * getter.
     */
    public final List values;

    public RemoteConfigValues(@NotNull List values) {
        // Rejects a null list at construction, so the getters never see a null field.
        Intrinsics.checkNotNullParameter(values, "values");
        this.values = values;
    }

    /**
     * Returns null for a null element and throws ClassCastException for a non-String one. It
     * throws IndexOutOfBoundsException when the list has no element at that index. Every getter
     * below behaves the same way.
     */
    public final String getValue191() {
        return (String)this.values.get(191);
    }

    public final String getValue199() {
        return (String)this.values.get(199);
    }

    public final String getValue189() {
        return (String)this.values.get(189);
    }

    public final String getValue201() {
        return (String)this.values.get(201);
    }

    public final String getValue187() {
        return (String)this.values.get(187);
    }

    public final String getValue198() {
        return (String)this.values.get(198);
    }

    public final String getValue61() {
        return (String)this.values.get(61);
    }

    public final String getValue197() {
        return (String)this.values.get(197);
    }

    public final String getValue60() {
        return (String)this.values.get(60);
    }

    public final String getValue202() {
        return (String)this.values.get(202);
    }

    public final String getValue63() {
        return (String)this.values.get(63);
    }

    public final String getValue23() {
        return (String)this.values.get(23);
    }

    public final String getValue59() {
        return (String)this.values.get(59);
    }

    public final String getValue206() {
        return (String)this.values.get(206);
    }

    public final String getValue194() {
        return (String)this.values.get(194);
    }

    public final String getValue229() {
        return (String)this.values.get(229);
    }

    public final String getValue210() {
        return (String)this.values.get(210);
    }

    /**
     * Reads the highest slot of all getters, so this call needs a list of at least 231 elements.
     */
    public final String getValue230() {
        return (String)this.values.get(230);
    }

    public final String getValue7() {
        return (String)this.values.get(7);
    }

    public final String getValue173() {
        return (String)this.values.get(173);
    }

    public final String getValue211() {
        return (String)this.values.get(211);
    }

    public final String getValue40() {
        return (String)this.values.get(40);
    }

    public final String getValue186() {
        return (String)this.values.get(186);
    }

    public final String getValue10() {
        return (String)this.values.get(10);
    }

    /**
     * Reads the lowest slot of all getters, so it works with as few as 4 elements.
     */
    public final String getValue3() {
        return (String)this.values.get(3);
    }

    public final String getValue9() {
        return (String)this.values.get(9);
    }

    public final String getValue212() {
        return (String)this.values.get(212);
    }

    public final String getValue8() {
        return (String)this.values.get(8);
    }

    public final String getValue207() {
        return (String)this.values.get(207);
    }

    public final String getValue166() {
        return (String)this.values.get(166);
    }

    public final String getValue209() {
        return (String)this.values.get(209);
    }

    public final String getValue226() {
        return (String)this.values.get(226);
    }

    public final String getValue213() {
        return (String)this.values.get(213);
    }

    public final String getValue203() {
        return (String)this.values.get(203);
    }

    public final String getValue208() {
        return (String)this.values.get(208);
    }

    public final String getValue5() {
        return (String)this.values.get(5);
    }

    public final String getValue14() {
        return (String)this.values.get(14);
    }

    public final String getValue6() {
        return (String)this.values.get(6);
    }

    public final String getValue170() {
        return (String)this.values.get(170);
    }

    public final String getValue4() {
        return (String)this.values.get(4);
    }

    public final String getValue169() {
        return (String)this.values.get(169);
    }

    public final String getValue167() {
        return (String)this.values.get(167);
    }

    public final String getValue168() {
        return (String)this.values.get(168);
    }

    public final String getValue80() {
        return (String)this.values.get(80);
    }

    public final String getValue81() {
        return (String)this.values.get(81);
    }

    public final String getValue78() {
        return (String)this.values.get(78);
    }

    public final String getValue77() {
        return (String)this.values.get(77);
    }

    public final String getValue82() {
        return (String)this.values.get(82);
    }

    public final String getValue75() {
        return (String)this.values.get(75);
    }

    public final String getValue79() {
        return (String)this.values.get(79);
    }

    public final String getValue76() {
        return (String)this.values.get(76);
    }

    public final String getValue85() {
        return (String)this.values.get(85);
    }

    public final String getValue100() {
        return (String)this.values.get(100);
    }

    public final String getValue87() {
        return (String)this.values.get(87);
    }

    public final String getValue57() {
        return (String)this.values.get(57);
    }

    public final String getValue95() {
        return (String)this.values.get(95);
    }

    public final String getValue58() {
        return (String)this.values.get(58);
    }

    public final String getValue88() {
        return (String)this.values.get(88);
    }

    public final String getValue56() {
        return (String)this.values.get(56);
    }

    public final String getValue91() {
        return (String)this.values.get(91);
    }

    public final String getValue54() {
        return (String)this.values.get(54);
    }

    public final String getValue94() {
        return (String)this.values.get(94);
    }

    public final String getValue55() {
        return (String)this.values.get(55);
    }

    public final String getValue86() {
        return (String)this.values.get(86);
    }

    public final String getValue53() {
        return (String)this.values.get(53);
    }

    public final String getValue96() {
        return (String)this.values.get(96);
    }

    public final String getValue62() {
        return (String)this.values.get(62);
    }

    public final String getValue93() {
        return (String)this.values.get(93);
    }

    public final String getValue35() {
        return (String)this.values.get(35);
    }

    public final String getValue98() {
        return (String)this.values.get(98);
    }

    public final String getValue16() {
        return (String)this.values.get(16);
    }

    public final String getValue84() {
        return (String)this.values.get(84);
    }

    public final String getValue17() {
        return (String)this.values.get(17);
    }

    public final String getValue83() {
        return (String)this.values.get(83);
    }

    public final String getValue34() {
        return (String)this.values.get(34);
    }

    public final String getValue92() {
        return (String)this.values.get(92);
    }

    public final String getValue36() {
        return (String)this.values.get(36);
    }

    public final String getValue225() {
        return (String)this.values.get(225);
    }

    public final String getValue33() {
        return (String)this.values.get(33);
    }

    public final String getValue222() {
        return (String)this.values.get(222);
    }

    public final String getValue101() {
        return (String)this.values.get(101);
    }

    public final String getValue195() {
        return (String)this.values.get(195);
    }

    public final String getValue172() {
        return (String)this.values.get(172);
    }

    public final String getValue196() {
        return (String)this.values.get(196);
    }

    public final String getValue174() {
        return (String)this.values.get(174);
    }

    public final String getValue205() {
        return (String)this.values.get(205);
    }

    public final String getValue204() {
        return (String)this.values.get(204);
    }

    public final String getValue221() {
        return (String)this.values.get(221);
    }

    public final String getValue41() {
        return (String)this.values.get(41);
    }

    public final String getValue223() {
        return (String)this.values.get(223);
    }

    public final String getValue227() {
        return (String)this.values.get(227);
    }

    public final String getValue224() {
        return (String)this.values.get(224);
    }

    public final String getValue228() {
        return (String)this.values.get(228);
    }

    public final String getValue220() {
        return (String)this.values.get(220);
    }

    public final String getValue188() {
        return (String)this.values.get(188);
    }

    public final String getValue102() {
        return (String)this.values.get(102);
    }

    public final String getValue190() {
        return (String)this.values.get(190);
    }

    public final String getValue200() {
        return (String)this.values.get(200);
    }
}
