package app.di2

/**
 * The module that DaggerScreenComponent's builder takes; all of that graph's view models come
 * from the root component, so it provides nothing itself.
 */
class ScreenModule
