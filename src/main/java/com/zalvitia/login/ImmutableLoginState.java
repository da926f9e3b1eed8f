package com.zalvitia.login;

import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "LoginState", generator = "Immutables")
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableLoginState extends LoginState implements Serializable {
    private final LoginStatus status;
    private final @Nullable UUID stableUserId;
    private final String email;
    private final String token;

    private ImmutableLoginState(ImmutableLoginState.Builder builder) {
        this.stableUserId = builder.stableUserId;
        this.email = builder.email;
        this.token = builder.token;
        if (builder.status != null) {
            this.status = builder.status;
        } else {
            this.status = Objects.requireNonNull(super.getStatus(), "status");
        }
    }

    private ImmutableLoginState(LoginStatus status, @Nullable UUID stableUserId, String email, String token) {
        this.status = status;
        this.stableUserId = stableUserId;
        this.email = email;
        this.token = token;
    }

    /**
     * @return The value of the {@code status} attribute
     */
    @Override
    public LoginStatus getStatus() {
        return status;
    }

    /**
     * @return The value of the {@code stableUserId} attribute
     */
    @Override
    public Optional<UUID> getStableUserId() {
        return Optional.ofNullable(stableUserId);
    }

    /**
     * @return The value of the {@code email} attribute
     */
    @Override
    public String getEmail() {
        return email;
    }

    /**
     * @return The value of the {@code token} attribute
     */
    @Override
    public String getToken() {
        return token;
    }

    /**
     * Copy the current immutable object with a value for the {@link LoginState#getStatus() status} attribute.
     * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for status
     *
     * @return A modified copy or the {@code this} object
     * @throws NullPointerException if the parameter is {@code null}
     */
    public final ImmutableLoginState withStatus(LoginStatus value) {
        LoginStatus newValue = Objects.requireNonNull(value, "status");
        if (this.status == newValue) {
            return this;
        }
        return new ImmutableLoginState(newValue, this.stableUserId, this.email, this.token);
    }

    /**
     * Copy the current immutable object with a value for the {@link LoginState#getStableUserId() stableUserId} attribute.
     * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for stableUserId
     *
     * @return A modified copy or the {@code this} object
     * @throws NullPointerException if the parameter is {@code null}
     */
    public final ImmutableLoginState withStableUserId(UUID value) {
        UUID newValue = Objects.requireNonNull(value, "stableUserId");
        if (this.stableUserId == newValue) {
            return this;
        }
        return new ImmutableLoginState(this.status, newValue, this.email, this.token);
    }

    /**
     * Copy the current immutable object with a value for the {@link LoginState#getStableUserId() stableUserId} attribute.
     * A value strict bits equality used to prevent copying of the same value by returning {@code this}.
     *
     * @param optional A value for stableUserId
     *
     * @return A modified copy or the {@code this} object
     */
    public final ImmutableLoginState withStableUserId(Optional<? extends UUID> optional) {
        @Nullable UUID value = optional.orElse(null);
        if (this.stableUserId == value) {
            return this;
        }
        return new ImmutableLoginState(this.status, value, this.email, this.token);
    }

    /**
     * Copy the current immutable object with a value for the {@link LoginState#getEmail() email} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for email
     *
     * @return A modified copy or the {@code this} object
     * @throws NullPointerException if the parameter is {@code null}
     */
    public final ImmutableLoginState withEmail(String value) {
        String newValue = Objects.requireNonNull(value, "email");
        if (this.email.equals(newValue)) {
            return this;
        }
        return new ImmutableLoginState(this.status, this.stableUserId, newValue, this.token);
    }

    /**
     * Copy the current immutable object with a value for the {@link LoginState#getToken() token} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for token
     *
     * @return A modified copy or the {@code this} object
     * @throws NullPointerException if the parameter is {@code null}
     */
    public final ImmutableLoginState withToken(String value) {
        String newValue = Objects.requireNonNull(value, "token");
        if (this.token.equals(newValue)) {
            return this;
        }
        return new ImmutableLoginState(this.status, this.stableUserId, this.email, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableLoginState} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof ImmutableLoginState
            && equalTo(0, (ImmutableLoginState) another);
    }

    private boolean equalTo(int synthetic, ImmutableLoginState another) {
        return status.equals(another.status)
            && Objects.equals(stableUserId, another.stableUserId)
            && email.equals(another.email)
            && token.equals(another.token);
    }

    /**
     * Computes a hash code from attributes: {@code status}, {@code stableUserId}, {@code email}, {@code token}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + status.hashCode();
        h += (h << 5) + Objects.hashCode(stableUserId);
        h += (h << 5) + email.hashCode();
        h += (h << 5) + token.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code LoginState} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("LoginState")
            .omitNullValues()
            .add("status", status)
            .add("stableUserId", stableUserId)
            .add("email", email)
            .add("token", token)
            .toString();
    }

    /** Generated lazy init flag for isUserLoggedIn */
    private static final long IS_USER_LOGGED_IN_LAZY_INIT_BIT = 0x1L;
    private transient volatile long lazyInitBitmap;
    /** Calculated lazily attribute for isUserLoggedIn */
    private transient boolean isUserLoggedIn;
    /**
     * @return The computed-once value of the {@link LoginState#isUserLoggedIn() isUserLoggedIn} attribute
     */
    @Override
    public boolean isUserLoggedIn() {
        if ((lazyInitBitmap & IS_USER_LOGGED_IN_LAZY_INIT_BIT) == 0) {
            synchronized (this) {
                if ((lazyInitBitmap & IS_USER_LOGGED_IN_LAZY_INIT_BIT) == 0) {
                    this.isUserLoggedIn = super.isUserLoggedIn();
                    lazyInitBitmap |= IS_USER_LOGGED_IN_LAZY_INIT_BIT;
                }
            }
        }
        return isUserLoggedIn;
    }

    /**
     * Creates an immutable copy of a {@link LoginState} value.
     * Uses accessors to get values to initialize or copy the immutable instance.
     * Uses a copy constructor directly, if an instance is {@code ImmutableLoginState}.
     * @param instance The instance to copy
     * @return A copied immutable LoginState instance
     */
    public static ImmutableLoginState copyOf(LoginState instance) {
        if (instance instanceof ImmutableLoginState) {
            return (ImmutableLoginState) instance;
        }
        return ImmutableLoginState.builder()
            .from(instance)
            .build();
    }

    /**
     * Generated serialized form type
     */
    @Generated(from = "LoginState", generator = "Immutables")
    private static class SerialForm implements java.io.Serializable {
        private static final long serialVersionUID = 0L;

        private final String[] names;
        private final Object[] values;

        SerialForm(ImmutableLoginState instance) {
            final List<String> names = new ArrayList<String>(4);
            final List<Object> values = new ArrayList<Object>(4);

            names.add("status");
            values.add(instance.getStatus());

            if (instance.getStableUserId().isPresent()) {
                names.add("stableUserId");
                values.add(instance.getStableUserId().get());
            }

            names.add("email");
            values.add(instance.getEmail());

            names.add("token");
            values.add(instance.getToken());

            this.names = names.toArray(new String[names.size()]);
            this.values = values.toArray();
        }

        Object readResolve() {
            ImmutableLoginState.Builder builder = ImmutableLoginState.builder();

            for (int i = 0; i < names.length; i++) {
                String name = names[i];
                if ("status".equals(name))
                    builder.status((LoginStatus) toSingle("status", values[i]));
                else if ("stableUserId".equals(name)) {
                    if (values[i] != null) {
                        builder.stableUserId((UUID) values[i]);
                    }
                } else if ("email".equals(name))
                    builder.email((String) toSingle("email", values[i]));
                else if ("token".equals(name))
                    builder.token((String) toSingle("token", values[i]));
            }

            return builder.build();
        }

        private static Object toSingle(String attribute, Object value) {
            if (value instanceof Object[]) {
                Object[] values = (Object[]) value;
                if (values.length == 1) {
                    return values[0];
                }
                throw new IllegalStateException(
                    "Cannot extract scalar value for attribute '"+attribute+"' from array of length "+values.length);
            }
            return value;
        }
    }

    private Object writeReplace() {
        return new SerialForm(this);
    }

    /**
     * Creates a builder for {@link ImmutableLoginState ImmutableLoginState}.
     * <pre>
     * ImmutableLoginState.builder()
     *    .status(com.zalvitia.login.LoginStatus) // optional {@link LoginState#getStatus() status}
     *    .stableUserId(UUID) // optional {@link LoginState#getStableUserId() stableUserId}
     *    .email(String) // required {@link LoginState#getEmail() email}
     *    .token(String) // required {@link LoginState#getToken() token}
     *    .build();
     * </pre>
     * @return A new ImmutableLoginState builder
     */
    public static ImmutableLoginState.Builder builder() {
        return new ImmutableLoginState.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableLoginState ImmutableLoginState}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "LoginState", generator = "Immutables")
    @NotThreadSafe
    public static final class Builder {
        private static final long INIT_BIT_EMAIL = 0x1L;
        private static final long INIT_BIT_TOKEN = 0x2L;
        private long initBits = 0x3L;

        private @Nullable LoginStatus status;
        private @Nullable UUID stableUserId;
        private @Nullable String email;
        private @Nullable String token;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code LoginState} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder from(LoginState instance) {
            Objects.requireNonNull(instance, "instance");
            status(instance.getStatus());
            Optional<UUID> stableUserIdOptional = instance.getStableUserId();
            if (stableUserIdOptional.isPresent()) {
                stableUserId(stableUserIdOptional);
            }
            email(instance.getEmail());
            token(instance.getToken());
            return this;
        }

        /**
         * Initializes the value for the {@link LoginState#getStatus() status} attribute.
         * If not set, this attribute will have a default value as returned by the initializer of {@link LoginState#getStatus() status}.
         * @param status The value for status 
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder status(LoginStatus status) {
            this.status = Objects.requireNonNull(status, "status");
            return this;
        }

        /**
         * Initializes the optional value {@link LoginState#getStableUserId() stableUserId} to stableUserId.
         * @param stableUserId The value for stableUserId
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder stableUserId(UUID stableUserId) {
            this.stableUserId = Objects.requireNonNull(stableUserId, "stableUserId");
            return this;
        }

        /**
         * Initializes the optional value {@link LoginState#getStableUserId() stableUserId} to stableUserId.
         * @param stableUserId The value for stableUserId
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder stableUserId(Optional<? extends UUID> stableUserId) {
            this.stableUserId = stableUserId.orElse(null);
            return this;
        }

        /**
         * Initializes the value for the {@link LoginState#getEmail() email} attribute.
         * @param email The value for email 
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder email(String email) {
            this.email = Objects.requireNonNull(email, "email");
            initBits &= ~INIT_BIT_EMAIL;
            return this;
        }

        /**
         * Initializes the value for the {@link LoginState#getToken() token} attribute.
         * @param token The value for token 
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder token(String token) {
            this.token = Objects.requireNonNull(token, "token");
            initBits &= ~INIT_BIT_TOKEN;
            return this;
        }

        /**
         * Builds a new {@link ImmutableLoginState ImmutableLoginState}.
         * @return An immutable instance of LoginState
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutableLoginState build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableLoginState(this);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_EMAIL) != 0) attributes.add("email");
            if ((initBits & INIT_BIT_TOKEN) != 0) attributes.add("token");
            return "Cannot build LoginState, some of required attributes are not set " + attributes;
        }
    }
}
