package com.zalvitia.ggpoker.post;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@CheckReturnValue
@JsonIgnoreProperties(ignoreUnknown = true)
@Generated(from = "GGPokerDownloadHandPost", generator = "Immutables")
@Immutable
public final class ImmutableGGPokerDownloadHandPost extends GGPokerDownloadHandPost {
  private final com.google.common.collect.ImmutableList<String> sessionlist;

  private ImmutableGGPokerDownloadHandPost(com.google.common.collect.ImmutableList<String> sessionlist) {
    this.sessionlist = sessionlist;
  }

  @JsonProperty
  @Override
  public com.google.common.collect.ImmutableList<String> getSessionlist() {
    return sessionlist;
  }

  public final ImmutableGGPokerDownloadHandPost withSessionlist(String... elements) {
    com.google.common.collect.ImmutableList<String> newValue = com.google.common.collect.ImmutableList.copyOf(elements);
    return new ImmutableGGPokerDownloadHandPost(newValue);
  }

  public final ImmutableGGPokerDownloadHandPost withSessionlist(Iterable<String> elements) {
    if (this.sessionlist == elements) return this;
    com.google.common.collect.ImmutableList<String> newValue = com.google.common.collect.ImmutableList.copyOf(elements);
    return new ImmutableGGPokerDownloadHandPost(newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGGPokerDownloadHandPost
        && equalTo(0, (ImmutableGGPokerDownloadHandPost) another);
  }

  private boolean equalTo(int synthetic, ImmutableGGPokerDownloadHandPost another) {
    return sessionlist.equals(another.sessionlist);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + sessionlist.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GGPokerDownloadHandPost")
        .omitNullValues()
        .add("sessionlist", sessionlist)
        .toString();
  }

  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "GGPokerDownloadHandPost", generator = "Immutables")
  static final class Json extends GGPokerDownloadHandPost {
    @Nullable java.util.List<String> sessionlist = ImmutableList.of();
    @JsonProperty
    public void setSessionlist(java.util.List<String> sessionlist) {
      this.sessionlist = sessionlist;
    }
    @Override
    public java.util.List<String> getSessionlist() { throw new UnsupportedOperationException(); }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableGGPokerDownloadHandPost fromJson(Json json) {
    Builder builder = ImmutableGGPokerDownloadHandPost.builder();
    if (json.sessionlist != null) {
      builder.addAllSessionlist(json.sessionlist);
    }
    return builder.build();
  }

  public static ImmutableGGPokerDownloadHandPost copyOf(GGPokerDownloadHandPost instance) {
    if (instance instanceof ImmutableGGPokerDownloadHandPost) {
      return (ImmutableGGPokerDownloadHandPost) instance;
    }
    return ImmutableGGPokerDownloadHandPost.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Generated(from = "GGPokerDownloadHandPost", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private com.google.common.collect.ImmutableList.Builder<String> sessionlist = com.google.common.collect.ImmutableList.builder();

    private Builder() {
    }

    @CanIgnoreReturnValue
    public final Builder from(GGPokerDownloadHandPost instance) {
      Objects.requireNonNull(instance, "instance");
      addAllSessionlist(instance.getSessionlist());
      return this;
    }

    @CanIgnoreReturnValue
    public final Builder addSessionlist(String element) {
      this.sessionlist.add(element);
      return this;
    }

    @CanIgnoreReturnValue
    public final Builder addSessionlist(String... elements) {
      this.sessionlist.add(elements);
      return this;
    }

    @JsonProperty
    @CanIgnoreReturnValue
    public final Builder sessionlist(Iterable<String> elements) {
      this.sessionlist = com.google.common.collect.ImmutableList.builder();
      return addAllSessionlist(elements);
    }

    @CanIgnoreReturnValue
    public final Builder addAllSessionlist(Iterable<String> elements) {
      this.sessionlist.addAll(elements);
      return this;
    }

    public ImmutableGGPokerDownloadHandPost build() {
      return new ImmutableGGPokerDownloadHandPost(sessionlist.build());
    }
  }
}
