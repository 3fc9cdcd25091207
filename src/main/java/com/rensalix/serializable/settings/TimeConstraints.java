package com.rensalix.serializable.settings;

/** Per-side time limit in minutes; NO_TIME means no limit. */
public enum TimeConstraints {
    NO_TIME(0),
    TIME_1(1),
    TIME_5(5),
    TIME_10(10),
    TIME_15(15),
    TIME_30(30);

    private final int minute;

    TimeConstraints(int minute) {
        this.minute = minute;
    }

    public int getMinute() {
        return minute;
    }
}
