/*
 * Contract for asynchronously loading one value of type T from three string arguments.
 */
package ru.ixtetix.gibddchecker.data.repositoty;

import io.reactivex.Single;

public interface SaveSravniRuRepository<T> {
    Single<T> load(String gosNumber, String vin, String sts);
}
