''' Adds two numbers '''
a, b = 2, 3
print("sum:", a + b)
