package json.tree;

import app.reflect.LazyNumber;

import java.math.BigInteger;

import shared.Checks;

/**
 * A class representing a primitive value. This is the class that models the basic objects
 * of Java's primitive types like {@code int, float, double, char} as well as their
 * corresponding wrapper classes and strings.
 */
public final class JsonPrimitive extends JsonElement {
	/**
	 * Only exact box classes pass the assignability test, because a primitive class is never
	 * assignable from its box and the boxes are final.
	 */
	public static final Class<?>[] PRIMITIVE_AND_BOX_CLASSES = {
			int.class, long.class, short.class, float.class, double.class, byte.class, boolean.class, char.class,
			Integer.class, Long.class, Short.class, Float.class, Double.class, Byte.class, Boolean.class, Character.class
	};
	public Object value;

	/**
	 * Constructs a primitive object holding {@code value}.
	 */
	public JsonPrimitive(Object value) {
		setValue(value);
	}

	/**
	 * Constructs a primitive of the {@code boolean} type.
	 */
	public JsonPrimitive(Boolean bool) {
		setValue(bool);
	}

	/**
	 * Constructs a primitive of the {@code String} type.
	 */
	public JsonPrimitive(String string) {
		setValue(string);
	}

	/**
	 * Constructs a primitive of the {@code Number} type, which includes most of Java's
	 * data types.
	 */
	public JsonPrimitive(Number number) {
		setValue(number);
	}

	/**
	 * Associates this object with its {@code value}, which must be a number, a string or
	 * a primitive or its box class.
	 */
	public void setValue(Object value) {
		if (value instanceof Character) {
			// convert characters to strings since in json, characters are represented as a
			// single character string
			char c = ((Character) value).charValue();
			this.value = String.valueOf(c);
		} else {
			// Null fails here with a NullPointerException from getClass(), because null matches
			// neither instanceof check.
			Checks.checkArgument(value instanceof Number || value instanceof String || isPrimitiveOrBoxTypeAssignable(value.getClass()));
			this.value = value;
		}
	}

	/**
	 * Returns the contained value as a {@link Number}; strings are wrapped lazily.
	 */
	public Number getAsNumber() {
		// String values are wrapped as they are, not parsed here. A Boolean value fails the cast
		// with ClassCastException.
		return value instanceof String ? new LazyNumber((String) value) : (Number) value;
	}

	/**
	 * Returns the contained value as a string. Numbers and booleans are converted to
	 * their string representation.
	 */
	public String getAsString() {
		return value instanceof Number ? getAsNumber().toString() :
				value instanceof Boolean ? ((Boolean) value).toString() : (String) value;
	}

	/**
	 * Returns {@code value} assuming it is of type {@link Boolean}. If {@code value} is
	 * not of that type, the string representation is parsed instead.
	 */
	public boolean getAsBoolean() {
		// For a non-Boolean value, only the text "true" in any case yields true, so the number 1
		// gives false.
		return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(getAsString());
	}

	/**
	 * Helper method to determine if this object encloses a number of integral type.
	 */
	public static boolean isIntegral(JsonPrimitive primitive) {
		if (primitive.value instanceof Number) {
			Number number = (Number) primitive.value;
			// BigDecimal, Float and Double never count as integral, even when they hold whole
			// values such as 2.0.
			return (number instanceof BigInteger) || (number instanceof Long) || (number instanceof Integer) ||
					(number instanceof Short) || (number instanceof Byte);
		}
		return false;
	}

	/**
	 * Two integral numbers are equal if their long values are equal, other numbers if
	 * their double values are equal or both are NaN; any other values are compared with
	 * {@code equals}.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || JsonPrimitive.class != o.getClass()) return false;
		JsonPrimitive other = (JsonPrimitive) o;
		if (value == null) return other.value == null;
		// Integral values compare by long value, so Integer 5 equals Long 5. A BigInteger beyond
		// the long range compares by its low 64 bits only.
		if (isIntegral(this) && isIntegral(other)) {
			return getAsNumber().longValue() == other.getAsNumber().longValue();
		}
		// Mixed numeric kinds compare as doubles, so Integer 2 equals Double 2.0, and NaN counts
		// as equal to NaN.
		if (value instanceof Number && other.value instanceof Number) {
			double a = getAsNumber().doubleValue();
			double b = other.getAsNumber().doubleValue();
			return a == b || (Double.isNaN(a) && Double.isNaN(b));
		}
		// A String never equals a Number here, so "2" and 2 differ.
		return value.equals(other.value);
	}

	/**
	 * Returns a hash code consistent with {@link #equals(Object)}, or 31 if the value is
	 * {@code null}.
	 */
	@Override
	public int hashCode() {
		if (value == null) return 31;
		long value;
		if (isIntegral(this)) {
			// Integral values hash their long value, matching the long comparison in equals.
			value = getAsNumber().longValue();
		} else if (this.value instanceof Number) {
			// A whole number hashes as the long it equals, since 2.0 equals 2.
			double number = getAsNumber().doubleValue();
			value = number == (long) number ? (long) number : Double.doubleToLongBits(number);
		} else {
			return this.value.hashCode();
		}
		// Folds 64 bits into 32 as Long.hashCode does, so 5 hashes to 5.
		return (int) (value ^ (value >>> 32));
	}

	/**
	 * Checks if the specified type is primitive, its box class or assignable from one or
	 * another.
	 */
	private static boolean isPrimitiveOrBoxTypeAssignable(final Class<?> targetType) {
		for (Class<?> clazz : PRIMITIVE_AND_BOX_CLASSES) {
			if (clazz.isAssignableFrom(targetType)) {
				return true;
			}
		}
		return false;
	}
}
