package unnamed

interface MoonPayState
