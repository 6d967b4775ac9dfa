/*
 * Evaluates filter conditions against a string or a number and yields a Boolean, where null means
 * the condition is incomplete, unsupported or unparseable rather than false. matchString and
 * matchDecimal read the condition from the filter object passed in. They check that the parts each
 * type needs are present, normalize case or parse bounds, then dispatch on a small integer type.
 * matchLong is a zero-tolerance wrapper over matchDecimal, and negate flips a result while keeping
 * null. Subclasses supply getFilterType, shouldClear and isReset and hold their outcome in the
 * public result fields, which FilterState.update reads.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.K5_2;
import com.google.android.gms.internal.measurement.P5_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public abstract class ComparisonFilter {
    public final int filterId;
    public final String filterKey;
    /**
     * A non-null value makes FilterState.update set this filter type's bit in boolFilterSet; the
     * value itself is not read there.
     */
    public Boolean boolResult;
    /**
     * When non-null, FilterState.update writes this value into the boolFilterValues bit for this
     * filter type.
     */
    public Boolean negatedResult;
    /**
     * FilterState.update divides this by 1000, truncating, and keeps the largest result per filter
     * type.
     */
    public Long longValue;
    /**
     * FilterState.update divides this by 1000 and appends it to this filter type's list, subject
     * to the reset, clear and dedupe rules.
     */
    public Long timestampValue;

    public ComparisonFilter(String filterKey, int filterId) {
        this.filterKey = filterKey;
        this.filterId = filterId;
    }

    /**
     * Returns bool XOR condition, so true inverts the result and false passes it through, while
     * null stays null; negate(TRUE, true) gives false and negate(FALSE, false) gives false.
     */
    public static Boolean negate(Boolean bool, boolean condition) {
        if (bool == null) {
            return null;
        }
        return Boolean.valueOf(bool.booleanValue() != condition);
    }

    /**
     * Types 3 to 6 test prefix, suffix, substring and equality, type 2 is a full regex match and
     * type 7 is list membership; type 1 and any incomplete condition give null. Case-insensitive
     * matching upper-cases both sides with Locale.ENGLISH, so locale-specific letter rules play no
     * part. Example: case-insensitive type 3 with expression "ab" and input "Abc" tests
     * "ABC".startsWith("AB") and gives true.
     */
    public static Boolean matchString(String str, P5_2 stringFilter, AppLogger appLogger) {
        String expression;
        P3.m_2.h(stringFilter);
        if (str == null || !stringFilter.x() || stringFilter.F() == 1) {
            return null;
        }
        if (stringFilter.F() == 7) {
            if (stringFilter.D() == 0) {
                return null;
            }
        } else if (!stringFilter.y()) {
            return null;
        }
        int matchType = stringFilter.F();
        boolean caseSensitive = stringFilter.B();
        // Regex and list types keep the expression as given; for a regex, case is handled by
        // pattern flags instead.
        if (caseSensitive || matchType == 2 || matchType == 7) {
            expression = stringFilter.z();
        } else {
            expression = stringFilter.z().toUpperCase(Locale.ENGLISH);
        }
        List<String> values = stringFilter.D() == 0 ? null : stringFilter.C();
        // List entries are upper-cased into a new unmodifiable list so membership tests can match
        // the upper-cased input.
        if (values != null && !caseSensitive) {
            ArrayList arrayList = new ArrayList(values.size());
            for (String other : values) {
                arrayList.add(other.toUpperCase(Locale.ENGLISH));
            }
            values = Collections.unmodifiableList(arrayList);
        }
        String regex = matchType == 2 ? expression : null;
        if (matchType == 7) {
            if (values == null || values.isEmpty()) {
                return null;
            }
        } else if (expression == null) {
            return null;
        }
        // Input is upper-cased only when the expression was, except for a regex, which keeps the
        // original text because its flags handle case.
        if (!caseSensitive && matchType != 2) {
            str = str.toUpperCase(Locale.ENGLISH);
        }
        int flags = 0;
        // Cases are matchType minus one: case 1 is the regex type 2 and case 6 is the list type 7,
        // and any other type falls through to null.
        switch (matchType - 1) {
            case 1:
                if (regex != null) {
                    // CASE_INSENSITIVE | UNICODE_CASE
                    if (true != caseSensitive) {
                        flags = 66;
                    }
                    try {
                        return Boolean.valueOf(Pattern.compile(regex, flags).matcher(str).matches());
                    } catch (PatternSyntaxException e) {
                        // An invalid pattern is logged and then falls through to return null
                        // instead of throwing.
                        if (appLogger != null) {
                            appLogger.errors.logValue(regex, "Invalid regular expression in REGEXP audience filter. expression");
                        }
                    }
                }
                break;
            case 2:
                return Boolean.valueOf(str.startsWith(expression));
            case 3:
                return Boolean.valueOf(str.endsWith(expression));
            case 4:
                return Boolean.valueOf(str.contains(expression));
            case 5:
                return Boolean.valueOf(str.equals(expression));
            case 6:
                if (values != null) {
                    return Boolean.valueOf(values.contains(str));
                }
                break;
        }
        return null;
    }

    /**
     * Compares a long exactly with zero tolerance, and any NumberFormatException becomes null.
     */
    public static Boolean matchLong(long value, K5_2 numberFilter) {
        try {
            return matchDecimal(new BigDecimal(value), numberFilter, 0.0d);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Type 1 is rejected. Type 5 reads two bounds and tests the value inclusively between them,
     * while types 2, 3 and 4 read one target and test less-than, greater-than or equality. Bound
     * strings must pass ValueUtils.isNumeric and parse as BigDecimal, otherwise the result is
     * null. A nonzero d turns equality into an open band of 2d on each side: target 10 with d 0.5
     * accepts 9.5 and 10.9 but rejects 9 and 11.
     */
    public static Boolean matchDecimal(BigDecimal value, K5_2 numberFilter, double d) {
        BigDecimal upperBound;
        BigDecimal lowerBound;
        BigDecimal target;
        P3.m_2.h(numberFilter);
        if (!numberFilter.x() || numberFilter.H() == 1) {
            return null;
        }
        int comparisonType = numberFilter.H();
        if (comparisonType == 5) {
            if (!numberFilter.C() || !numberFilter.E()) {
                return null;
            }
        } else if (!numberFilter.A()) {
            return null;
        }
        int operator = numberFilter.H();
        if (numberFilter.H() == 5) {
            if (!ValueUtils.isNumeric(numberFilter.D()) || !ValueUtils.isNumeric(numberFilter.F())) {
                return null;
            }
            try {
                BigDecimal min = new BigDecimal(numberFilter.D());
                upperBound = new BigDecimal(numberFilter.F());
                lowerBound = min;
                target = null;
            } catch (NumberFormatException e) {
                return null;
            }
        } else if (!ValueUtils.isNumeric(numberFilter.B())) {
            return null;
        } else {
            try {
                target = new BigDecimal(numberFilter.B());
                lowerBound = null;
                upperBound = null;
            } catch (NumberFormatException e) {
                return null;
            }
        }
        // Proceeds only when the value that the type needs was parsed: the lower bound for type 5,
        // the target otherwise.
        if ((operator - 1 != 4 ? target : lowerBound) != null) {
            int i = operator - 1;
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        if (target != null) {
                            // BigDecimal.compareTo ignores scale, so 10 and 10.0 count as equal
                            // here.
                            if (d == 0.0d) {
                                return Boolean.valueOf(value.compareTo(target) == 0);
                            }
                            return Boolean.valueOf(value.compareTo(target.subtract(new BigDecimal(d).multiply(new BigDecimal(2)))) > 0 && value.compareTo(target.add(new BigDecimal(d).multiply(new BigDecimal(2)))) < 0);
                        }
                        return null;
                    } else if (i != 4 || lowerBound == null || upperBound == null) {
                        return null;
                    } else {
                        return Boolean.valueOf(value.compareTo(lowerBound) >= 0 && value.compareTo(upperBound) <= 0);
                    }
                } else if (target != null) {
                    return Boolean.valueOf(value.compareTo(target) > 0);
                } else {
                    return null;
                }
            } else if (target != null) {
                return Boolean.valueOf(value.compareTo(target) < 0);
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * FilterState.update uses this as the bit index in its bit sets and as the key in its
     * timestamp maps.
     */
    public abstract int getFilterType();

    /**
     * When true and DEDUPE_TIMESTAMPS is enabled for the app, FilterState.update empties this
     * type's timestamp list before adding.
     */
    public abstract boolean shouldClear();

    /**
     * When true, FilterState.update empties this type's timestamp list before adding, whatever the
     * flag says.
     */
    public abstract boolean isReset();
}
