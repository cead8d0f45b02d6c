/*
 * Stand-in for ReactiveNetwork (com.github.pwittchen:reactivenetwork-rx3), which this Maven mirror
 * does not serve: only the classes and members the app calls, written for this project.
 */
package com.github.pwittchen.reactivenetwork.library.rx3;

import android.net.NetworkInfo;

import io.reactivex.rxjava3.functions.Predicate;

@SuppressWarnings("deprecation")
public class ConnectivityPredicate {

    /** True for a connectivity in one of the states. */
    public static Predicate<Connectivity> hasState(NetworkInfo.State... states) {
        return connectivity -> {
            for (NetworkInfo.State state : states) {
                if (connectivity.state() == state) {
                    return true;
                }
            }
            return false;
        };
    }

    /** True for a connectivity of one of the types (ConnectivityManager.TYPE_*). */
    public static Predicate<Connectivity> hasType(int... types) {
        return connectivity -> {
            for (int type : types) {
                if (connectivity.type() == type) {
                    return true;
                }
            }
            return false;
        };
    }
}
