// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links, not served here):
// the builder makes the long link "<domainUriPrefix>?link=<deep link>&<parameters>" itself instead
// of asking the link service to shorten it.
package com.google.firebase.dynamiclinks;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DynamicLink {

    public static final class Builder {
        private final Bundle parameters = new Bundle();
        private Uri link;
        private String domainUriPrefix;

        Builder() {
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDynamicLinkDomain(String domain) {
            return setDomainUriPrefix("https://" + domain);
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters p) {
            parameters.putAll(p.parameters);
            return this;
        }

        public Builder setIosParameters(IosParameters p) {
            parameters.putAll(p.parameters);
            return this;
        }

        public Builder setGoogleAnalyticsParameters(GoogleAnalyticsParameters p) {
            parameters.putAll(p.parameters);
            return this;
        }

        public Builder setItunesConnectAnalyticsParameters(ItunesConnectAnalyticsParameters p) {
            parameters.putAll(p.parameters);
            return this;
        }

        public Builder setSocialMetaTagParameters(SocialMetaTagParameters p) {
            parameters.putAll(p.parameters);
            return this;
        }

        /**
         * The suffix argument is ignored in this stub, and the task returned is already complete.
         * The link it carries is the long link built below. Firebase instead sends the link to its
         * service with the requested suffix option and completes the task later with the short
         * link the service returns.
         */
        public Task<ShortDynamicLink> buildShortDynamicLink(int suffix) {
            if (domainUriPrefix == null || link == null) {
                return Tasks.forException(new IllegalArgumentException("FDL domain or link is missing"));
            }
            Uri.Builder uri = Uri.parse(domainUriPrefix).buildUpon()
                    .appendQueryParameter("link", link.toString());
            for (String key : parameters.keySet()) {
                Object value = parameters.get(key);
                if (value != null) {
                    uri.appendQueryParameter(key, value.toString());
                }
            }
            Uri shortLink = uri.build();
            return Tasks.forResult(() -> shortLink);
        }
    }

    /** Parameters of each kind are kept under the link service's own keys. */
    static class Parameters {
        final Bundle parameters = new Bundle();

        Parameters put(String key, String value) {
            parameters.putString(key, value);
            return this;
        }
    }

    public static final class AndroidParameters extends Parameters {
        public static final class Builder {
            private final AndroidParameters p = new AndroidParameters();

            public Builder(String packageName) {
                p.put("apn", packageName);
            }

            public AndroidParameters build() {
                return p;
            }
        }
    }

    public static final class IosParameters extends Parameters {
        public static final class Builder {
            private final IosParameters p = new IosParameters();

            public Builder(String bundleId) {
                p.put("ibi", bundleId);
            }

            public Builder setAppStoreId(String appStoreId) {
                p.put("isi", appStoreId);
                return this;
            }

            public IosParameters build() {
                return p;
            }
        }
    }

    public static final class GoogleAnalyticsParameters extends Parameters {
        public static final class Builder {
            private final GoogleAnalyticsParameters p = new GoogleAnalyticsParameters();

            public Builder(String source, String medium, String campaign) {
                p.put("utm_source", source).put("utm_medium", medium).put("utm_campaign", campaign);
            }

            public GoogleAnalyticsParameters build() {
                return p;
            }
        }
    }

    public static final class ItunesConnectAnalyticsParameters extends Parameters {
        public static final class Builder {
            private final ItunesConnectAnalyticsParameters p = new ItunesConnectAnalyticsParameters();

            public Builder setProviderToken(String providerToken) {
                p.put("pt", providerToken);
                return this;
            }

            public Builder setCampaignToken(String campaignToken) {
                p.put("ct", campaignToken);
                return this;
            }

            public ItunesConnectAnalyticsParameters build() {
                return p;
            }
        }
    }

    public static final class SocialMetaTagParameters extends Parameters {
        public static final class Builder {
            private final SocialMetaTagParameters p = new SocialMetaTagParameters();

            public Builder setTitle(String title) {
                p.put("st", title);
                return this;
            }

            public Builder setDescription(String description) {
                p.put("sd", description);
                return this;
            }

            public Builder setImageUrl(Uri imageUrl) {
                p.put("si", imageUrl.toString());
                return this;
            }

            public SocialMetaTagParameters build() {
                return p;
            }
        }
    }
}
