/*
 * Plain JUnit checks of the small helper packages, with no Robolectric runner: decimal formatting
 * and tolerant comparison, SvmSolver weights, map getters that return null or a default, Instant
 * conversion, zone and adder factories, exception wrapping, converter fallback, and permission
 * callback routing. Each test calls the helpers statically or on a fresh instance. Two tests
 * change global state, the static SvmSolver.pairWeights and the default TimeZone, and restore it
 * in finally blocks so later tests see the original values.
 */
package com.selvano.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cn.hutool.core.convert.Converter;
import cn.hutool.core.map.MapProxy;
import com.hjq.permissions.OnPermissionCallback;

import java.io.IOException;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.LongAdder;

import convert.ConverterHelper;
import func.FuncSupport;
import getter.OptNullBasicGetters;
import getter.OptNullDefaultGetters;
import numeric.DoubleUtil;
import numeric.SvmSolver;
import org.junit.Test;
import permission.PermissionDispatcher;
import supplier.ListSupplier;
import time.DoubleAdders;
import time.InstantConverter;
import time.LongAdders;
import time.ZoneHelper;

/** The small top-level helper packages keep the promises of their names and comments. */
public class TopLevelPackagesTest {

    @Test
    public void numericFormatsComparesAndWeighs() {
        // 3.14159 to two places gives "3.14".
        assertEquals("3.14", DoubleUtil.formatDecimal(3.14159, 2));
        // Trailing zeros are kept: 2 at three places is "2.000".
        assertEquals("2.000", DoubleUtil.formatDecimal(2, 3));
        // Zero places gives no decimal point: 4.2 becomes "4".
        assertEquals("4", DoubleUtil.formatDecimal(4.2, 0));
        assertEquals("0.333333333333", DoubleUtil.formatDecimal(1.0 / 3, 12));
        try {
            // A negative number of places must throw IllegalArgumentException; fail() runs only if
            // it does not.
            DoubleUtil.formatDecimal(1, -1);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // As doubles, 0.1 + 0.2 is 0.30000000000000004, yet it counts as equal to 0.3.
        assertTrue(DoubleUtil.nearlyEquals(0.1 + 0.2, 0.3));
        assertFalse(DoubleUtil.nearlyEquals(1.0, 1.1));
        // NaN does not count as nearly equal to itself.
        assertFalse(DoubleUtil.nearlyEquals(Double.NaN, Double.NaN));

        SvmSolver svm = new SvmSolver();
        // With an empty input, every returned weight is 1/3, an even split over the three items
        // the later check indexes.
        double[] even = svm.computeWeights(new double[0]);
        for (double w : even) {
            assertEquals(1 / 3.0, w, 1e-9);
        }
        // Pair 0 (items 0 and 1) reads the second feature: item 0 beats item 1, item 2 stays even.
        SvmSolver.pairWeights[0][1] = 1;
        // pairWeights is static and shared across tests, so the finally block puts the 0 back even
        // if an assertion fails.
        try {
            double[] w = svm.computeWeights(svm.transform(new double[][]{{0}, {2}}));
            // The weights still sum to 1 after the pair leans one way.
            assertEquals(1, w[0] + w[1] + w[2], 1e-9);
            assertTrue(w[0] > w[2] && w[2] > w[1]);
        } finally {
            SvmSolver.pairWeights[0][1] = 0;
        }
    }

    @Test
    public void getterReturnsNullOrTheDefaultForMissingAndUnreadableValues() {
        Map<Object, Object> map = new HashMap<>();
        map.put("n", "12");
        map.put("bad", "abc");
        map.put("unit", "SECONDS");
        MapProxy values = MapProxy.create(map);
        // The string "12" is parsed into Integer 12.
        assertEquals(Integer.valueOf(12), OptNullBasicGetters.getInt(values, "n"));
        // An unparsable value gives null rather than an exception.
        assertNull(OptNullBasicGetters.getInt(values, "bad"));
        assertNull(OptNullBasicGetters.getString(values, "missing"));
        // The enum is found by its constant name, "SECONDS".
        assertSame(TimeUnit.SECONDS, OptNullBasicGetters.getEnum(values, TimeUnit.class, "unit"));

        assertEquals(Integer.valueOf(12), OptNullDefaultGetters.getIntegerOrDefault(values, "n", 7));
        // The default 7 is used both for an unparsable value and, below, for an absent key.
        assertEquals(Integer.valueOf(7), OptNullDefaultGetters.getIntegerOrDefault(values, "bad", 7));
        assertEquals(Integer.valueOf(7), OptNullDefaultGetters.getIntegerOrDefault(values, "missing", 7));
        // The string getter returns the stored text unchanged.
        assertEquals("12", OptNullDefaultGetters.getStringOrDefault(values, "n", "x"));
        assertSame(TimeUnit.SECONDS, OptNullDefaultGetters.getEnumOrDefault(values, TimeUnit.class, "unit", TimeUnit.DAYS));
        // "abc" names no TimeUnit constant, so the DAYS default comes back.
        assertSame(TimeUnit.DAYS, OptNullDefaultGetters.getEnumOrDefault(values, TimeUnit.class, "bad", TimeUnit.DAYS));
    }

    @Test
    public void timeConvertsOnlyAccessorsThatHoldAnInstant() {
        // 01:00 at +01:00 is 00:00 UTC on that day, which is exactly Instant.EPOCH.
        assertEquals(Instant.EPOCH, InstantConverter.toInstant(OffsetDateTime.of(1970, 1, 1, 1, 0, 0, 0, ZoneOffset.ofHours(1))));
        try {
            // A LocalDateTime carries no offset, so it cannot become an Instant and
            // DateTimeException is expected.
            InstantConverter.toInstant(LocalDateTime.of(1970, 1, 1, 0, 0));
            fail();
        } catch (DateTimeException expected) {
        }
    }

    @Test
    public void timeHelpersFollowTheDefaultZoneAndHandOutFreshAdders() {
        TimeZone before = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
            assertEquals(ZoneId.of("Asia/Shanghai"), ZoneHelper.defaultZone());
        } finally {
            // Puts the JVM-wide default zone back so other tests are not affected.
            TimeZone.setDefault(before);
        }
        LongAdder counted = LongAdders.newLongAdder();
        counted.add(2);
        assertEquals(2, counted.sum());
        // A second adder starts at 0, not at the 2 added to the first, so each call returns a new
        // instance.
        assertEquals(0, LongAdders.newLongAdder().sum());
        assertEquals(0.0, DoubleAdders.newDoubleAdder().sum(), 0);
    }

    @Test
    public void funcWrapsCheckedExceptionsAndTheListSupplierHandsOutFreshLists() {
        IOException io = new IOException("io");
        try {
            // A checked IOException comes back wrapped in a RuntimeException whose cause is the
            // same object.
            FuncSupport.callWithRuntimeException(() -> { throw io; });
            fail();
        } catch (RuntimeException e) {
            assertSame(io, e.getCause());
        }
        IllegalStateException state = new IllegalStateException();
        try {
            // An unchecked exception is thrown as itself, not wrapped.
            FuncSupport.callWithRuntimeException(() -> { throw state; });
            fail();
        } catch (RuntimeException e) {
            assertSame(state, e);
        }
        ListSupplier lists = new ListSupplier();
        Object first = lists.callWithRuntimeException();
        assertEquals(new ArrayList<>(), first);
        // Each call returns a new list instance, equal but not the same.
        assertNotSame(first, lists.call());
    }

    @Test
    public void convertFallsBackToTheDefaultOnlyWhenTold() {
        Converter<Integer> strict = (value, def) -> {
            throw new IllegalArgumentException("no");
        };
        // With the fallback flag true, the converter's exception is swallowed and the default 5 is
        // returned.
        assertEquals(5, ConverterHelper.convertOrDefault(strict, "x", 5, true));
        try {
            // With the flag false, the converter's exception reaches the caller.
            ConverterHelper.convertOrDefault(strict, "x", 5, false);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        Converter<Integer> parse = (value, def) -> Integer.valueOf((String) value);
        // A conversion that succeeds returns its own result, not the default.
        assertEquals(12, ConverterHelper.convertOrDefault(parse, "12", 5, false));
    }

    @Test
    public void permissionRoutesGrantsAndDenialsToTheirCallbacks() {
        List<String> seen = new ArrayList<>();
        // Each call is recorded as a string, so one equality check covers order, lists and flags.
        OnPermissionCallback callback = new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                seen.add("granted " + permissions + " " + all);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                seen.add("denied " + permissions + " " + never);
            }
        };
        List<String> asked = Arrays.asList("CAMERA", "CONTACTS");
        PermissionDispatcher.notifyGranted(null, null, asked, Collections.singletonList("CAMERA"), false, callback);
        PermissionDispatcher.notifyDenied(null, null, asked, Collections.singletonList("CONTACTS"), true, callback);
        // A null callback must add nothing and throw nothing.
        PermissionDispatcher.notifyDenied(null, null, asked, asked, true, null);
        assertEquals(Arrays.asList("granted [CAMERA] false", "denied [CONTACTS] true"), seen);
    }
}
