package com.zalvitia.statusbar.data;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.Serializable;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link StatusMessage}.
 *
 * Use the builder to create immutable instances:
 * {@code ImmutableStatusMessage.builder()}. Use the static factory method to
 * create immutable instances: {@code ImmutableStatusMessage.copyOf()}.
 */
@ParametersAreNonnullByDefault
@Generated(from = "StatusMessage", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class ImmutableStatusMessage extends StatusMessage
        implements Serializable {
    private final Instant instant;
    private final String title;
    private final String info;
    private final boolean isNew;
    private final UUID messageId;

    private ImmutableStatusMessage(
            Instant instant,
            String title,
            String info,
            boolean isNew,
            UUID messageId) {
        this.instant = instant;
        this.title = title;
        this.info = info;
        this.isNew = isNew;
        this.messageId = messageId;
    }

    /**
     * @return The value of the {@code instant} attribute
     */
    @Override
    public Instant getInstant() {
        return instant;
    }

    /**
     * @return The value of the {@code title} attribute
     */
    @Override
    public String getTitle() {
        return title;
    }

    /**
     * @return The value of the {@code info} attribute
     */
    @Override
    public String getInfo() {
        return info;
    }

    /**
     * @return The value of the {@code isNew} attribute
     */
    @Override
    public boolean getIsNew() {
        return isNew;
    }

    /**
     * @return The value of the {@code messageId} attribute
     */
    @Override
    public UUID getMessageId() {
        return messageId;
    }

    /**
     * Copy current instance with {@code instant} attribute set to the specified value.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for instant
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableStatusMessage withInstant(Instant value) {
        if (this.instant == value) return this;
        Instant newValue = Objects.requireNonNull(value, "instant");
        return new ImmutableStatusMessage(newValue, this.title, this.info, this.isNew, this.messageId);
    }

    /**
     * Copy current instance with {@code title} attribute set to the specified value.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for title
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableStatusMessage withTitle(String value) {
        String newValue = Objects.requireNonNull(value, "title");
        if (this.title.equals(newValue)) return this;
        return new ImmutableStatusMessage(this.instant, newValue, this.info, this.isNew, this.messageId);
    }

    /**
     * Copy current instance with {@code info} attribute set to the specified value.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for info
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableStatusMessage withInfo(String value) {
        String newValue = Objects.requireNonNull(value, "info");
        if (this.info.equals(newValue)) return this;
        return new ImmutableStatusMessage(this.instant, this.title, newValue, this.isNew, this.messageId);
    }

    /**
     * Copy current instance with {@code isNew} attribute set to the specified value.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for isNew
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableStatusMessage withIsNew(boolean value) {
        if (this.isNew == value) return this;
        return new ImmutableStatusMessage(this.instant, this.title, this.info, value, this.messageId);
    }

    /**
     * Copy current instance with {@code messageId} attribute set to the specified value.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for messageId
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableStatusMessage withMessageId(UUID value) {
        if (this.messageId == value) return this;
        UUID newValue = Objects.requireNonNull(value, "messageId");
        return new ImmutableStatusMessage(this.instant, this.title, this.info, this.isNew, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableStatusMessage} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof ImmutableStatusMessage
                && equalTo(0, (ImmutableStatusMessage) another);
    }

    private boolean equalTo(int synthetic, ImmutableStatusMessage another) {
        return instant.equals(another.instant)
                && title.equals(another.title)
                && info.equals(another.info)
                && isNew == another.isNew
                && messageId.equals(another.messageId);
    }

    /**
     * Computes a hash code from attributes: {@code instant}, {@code title}, {@code info}, {@code isNew}, {@code messageId}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + instant.hashCode();
        h += (h << 5) + title.hashCode();
        h += (h << 5) + info.hashCode();
        h += (h << 5) + Booleans.hashCode(isNew);
        h += (h << 5) + messageId.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code StatusMessage} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("StatusMessage")
                .omitNullValues()
                .add("instant", instant)
                .add("title", title)
                .add("info", info)
                .add("isNew", isNew)
                .add("messageId", messageId)
                .toString();
    }

    /**
     * Creates an immutable copy of a {@link StatusMessage} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable StatusMessage instance
     */
    public static ImmutableStatusMessage copyOf(StatusMessage instance) {
        if (instance instanceof ImmutableStatusMessage) {
            return (ImmutableStatusMessage) instance;
        }
        return ImmutableStatusMessage.builder()
                .from(instance)
                .build();
    }

    @Generated(from = "StatusMessage", generator = "Immutables")
    private static class SerialForm implements Serializable {
        private static final long serialVersionUID = 0L;
        private final String[] names;
        private final Object[] values;

        SerialForm(ImmutableStatusMessage instance) {
            List<String> names = new ArrayList<>(5);
            List<Object> values = new ArrayList<>(5);
            names.add("instant");
            values.add(instance.getInstant());
            names.add("title");
            values.add(instance.getTitle());
            names.add("info");
            values.add(instance.getInfo());
            names.add("isNew");
            values.add(instance.getIsNew());
            names.add("messageId");
            values.add(instance.getMessageId());
            this.names = names.toArray(new String[names.size()]);
            this.values = values.toArray();
        }

        Object readResolve() {
            Builder builder = ImmutableStatusMessage.builder();
            for (int i = 0; i < names.length; i++) {
                String name = names[i];
                if ("instant".equals(name))
                    builder.instant((Instant) toSingle("instant", values[i]));
                else if ("title".equals(name))
                    builder.title((String) toSingle("title", values[i]));
                else if ("info".equals(name))
                    builder.info((String) toSingle("info", values[i]));
                else if ("isNew".equals(name))
                    builder.isNew((Boolean) toSingle("isNew", values[i]));
                else if ("messageId".equals(name))
                    builder.messageId((UUID) toSingle("messageId", values[i]));
            }
            return builder.build();
        }

        private static Object toSingle(String attribute, Object value) {
            if (value instanceof Object[]) {
                Object[] elements = (Object[]) value;
                if (elements.length == 1) return elements[0];
                else throw new IllegalStateException("Cannot extract scalar value for attribute '"
                        + attribute + "' from array of length " + elements.length);
            }
            return value;
        }
    }

    private Object writeReplace() {
        return new SerialForm(this);
    }

    /**
     * Creates a new {@code StatusMessage ImmutableStatusMessage.Builder}.
     * <pre>
     * ImmutableStatusMessage.builder()
     *    .instant(java.time.Instant) // required {@link StatusMessage#getInstant() instant}
     *    .title(String) // required {@link StatusMessage#getTitle() title}
     *    .info(String) // required {@link StatusMessage#getInfo() info}
     *    .isNew(boolean) // required {@link StatusMessage#getIsNew() isNew}
     *    .messageId(java.util.UUID) // required {@link StatusMessage#getMessageId() messageId}
     *    .build();
     * </pre>
     * @return A new StatusMessage builder
     */
    public static ImmutableStatusMessage.Builder builder() {
        return new ImmutableStatusMessage.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableStatusMessage ImmutableStatusMessage}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "StatusMessage", generator = "Immutables")
    @NotThreadSafe
    public static final class Builder {
        private static final long INIT_BIT_INSTANT = 0x1L;
        private static final long INIT_BIT_TITLE = 0x2L;
        private static final long INIT_BIT_INFO = 0x4L;
        private static final long INIT_BIT_IS_NEW = 0x8L;
        private static final long INIT_BIT_MESSAGE_ID = 0x10L;
        private long initBits = 0x1f;

        private @Nullable Instant instant;
        private @Nullable String title;
        private @Nullable String info;
        private boolean isNew;
        private @Nullable UUID messageId;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code StatusMessage} instance.
         * <em>Regular attribute values will be replaced with those from the given instance.</em>
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder from(StatusMessage instance) {
            Objects.requireNonNull(instance, "instance");
            instant(instance.getInstant());
            title(instance.getTitle());
            info(instance.getInfo());
            isNew(instance.getIsNew());
            messageId(instance.getMessageId());
            return this;
        }

        /**
         * Initializes the value for the {@link StatusMessage#getInstant() instant} attribute.
         * @param instant The value for instant
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder instant(Instant instant) {
            this.instant = Objects.requireNonNull(instant, "instant");
            initBits &= ~INIT_BIT_INSTANT;
            return this;
        }

        /**
         * Initializes the value for the {@link StatusMessage#getTitle() title} attribute.
         * @param title The value for title
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder title(String title) {
            this.title = Objects.requireNonNull(title, "title");
            initBits &= ~INIT_BIT_TITLE;
            return this;
        }

        /**
         * Initializes the value for the {@link StatusMessage#getInfo() info} attribute.
         * @param info The value for info
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder info(String info) {
            this.info = Objects.requireNonNull(info, "info");
            initBits &= ~INIT_BIT_INFO;
            return this;
        }

        /**
         * Initializes the value for the {@link StatusMessage#getIsNew() isNew} attribute.
         * @param isNew The value for isNew
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder isNew(boolean isNew) {
            this.isNew = isNew;
            initBits &= ~INIT_BIT_IS_NEW;
            return this;
        }

        /**
         * Initializes the value for the {@link StatusMessage#getMessageId() messageId} attribute.
         * @param messageId The value for messageId
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder messageId(UUID messageId) {
            this.messageId = Objects.requireNonNull(messageId, "messageId");
            initBits &= ~INIT_BIT_MESSAGE_ID;
            return this;
        }

        /**
         * Builds a new {@link ImmutableStatusMessage ImmutableStatusMessage}.
         * @return An immutable instance of StatusMessage
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableStatusMessage build() {
            if (this.initBits != 0L) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableStatusMessage(
                    this.instant,
                    this.title,
                    this.info,
                    this.isNew,
                    this.messageId);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_INSTANT) != 0) attributes.add("instant");
            if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
            if ((initBits & INIT_BIT_INFO) != 0) attributes.add("info");
            if ((initBits & INIT_BIT_IS_NEW) != 0) attributes.add("isNew");
            if ((initBits & INIT_BIT_MESSAGE_ID) != 0) attributes.add("messageId");
            return "Cannot build StatusMessage, some of required attributes are not set " + attributes;
        }
    }
}
