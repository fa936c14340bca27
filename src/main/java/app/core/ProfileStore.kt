package app.core

/**
 * The stored device profile; the session component knows it as its DeviceRepository.
 */
interface ProfileStore : DeviceRepository
