/*
 * Contract for asynchronously loading a list of RsaAntiperekup records from four string arguments.
 */
package ru.ixtetix.gibddchecker.data.repositoty;

import java.util.List;

import io.reactivex.Single;

import ru.ixtetix.gibddchecker.data.entity.rsa.RsaAntiperekup;

public interface RsaPoliceRepository {
    Single<List<RsaAntiperekup>> load(String first, String second, String third, String fourth);
}
