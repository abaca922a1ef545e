/*
 * Holds process-wide ad settings (debug flag, client bidding switch, configured eCPM price, native
 * layout id) as an immutable object built through the nested Builder. init stores a caller-built
 * instance, and get returns it. If init has not run first, get lazily creates an instance with all
 * defaults. HCCustomerConfig and HCInterstitialAdapter read these settings through get each time
 * they need them.
 */
package com.evvetec.advlib.gm;

/**
 * 汇川广告聚合平台配置类（单例）
 */
public class HCAdConfig {
    private final boolean debug;
    private final boolean clientBiddingEnabled;
    private final double ecpmPrice;
    private final int nativeAdCustomLayoutId;

    /**
     * Volatile so that a value written by init or by the lazy default in get is seen by threads
     * that read outside the lock. init writes without locking, so a later init replaces whatever
     * get had already installed, including the default.
     */
    private static volatile HCAdConfig sInstance;
    private HCAdConfig(Builder builder) {
        this.debug = builder.debug;
        this.clientBiddingEnabled = builder.clientBiddingEnabled;
        this.ecpmPrice = builder.ecpmPrice;
        this.nativeAdCustomLayoutId = builder.nativeAdCustomLayoutId;
    }

    /**
     * There is no null check, so init(null) clears the instance and the next get builds a default
     * one.
     */
    public static void init(HCAdConfig config) {
        sInstance = config;
    }

    /**
     * When nothing has been set, this returns a default instance with debug off, client bidding
     * off, price 0.0 and layout id 0.
     */
    public static HCAdConfig get() {
        // 双重校验锁实现线程安全
        if (sInstance == null) {
            synchronized (HCAdConfig.class) {
                if (sInstance == null) {
                    // 若未手动初始化，使用默认参数
                    sInstance = new Builder().build();
                }
            }
        }
        return sInstance;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isClientBiddingEnabled() {
        return clientBiddingEnabled;
    }

    public double getEcpmPrice() {
        return ecpmPrice;
    }

    public int getNativeAdCustomLayoutId() {
        return nativeAdCustomLayoutId;
    }

    /**
     * 建造者类（支持链式调用）
     */
    public static class Builder {
        /**
         * Unset fields keep these defaults, so new Builder().build() in get yields an all-default
         * config.
         */
        private boolean debug = false;
        private boolean clientBiddingEnabled = false;
        private double ecpmPrice = 0.0;
        private int nativeAdCustomLayoutId = 0;

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setClientBiddingEnabled(boolean clientBiddingEnabled) {
            this.clientBiddingEnabled = clientBiddingEnabled;
            return this;
        }

        public Builder setEcpmPrice(double ecpmPrice) {
            this.ecpmPrice = ecpmPrice;
            return this;
        }

        public Builder setNativeAdCustomLayoutId(int nativeAdCustomLayoutId) {
            this.nativeAdCustomLayoutId = nativeAdCustomLayoutId;
            return this;
        }

        /**
         * 构建配置类实例
         *
         * @return 构建好的HCAdConfig实例
         */
        public HCAdConfig build() {
            // The private constructor copies every field, so later setter calls on this builder do
            // not change a config already built.
            return new HCAdConfig(this);
        }
    }
}
